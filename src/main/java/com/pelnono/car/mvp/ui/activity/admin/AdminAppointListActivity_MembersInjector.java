/*
 * Supplies AdminAppointListActivity with its presenter. injectMembers draws an instance from the
 * held Provider and passes it to BaseActivity's injector, which sets mPresenter. Each call calls
 * get again, so whether the presenter is shared depends on how the provider is scoped.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.AdminAppointListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminAppointListActivity_MembersInjector implements MembersInjector<AdminAppointListActivity> {
  private final Provider<AdminAppointListPresenter> mPresenterProvider;

  public AdminAppointListActivity_MembersInjector(Provider<AdminAppointListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdminAppointListActivity> create(Provider<AdminAppointListPresenter> mPresenterProvider) {
    return new AdminAppointListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdminAppointListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
