/*
 * Supplies AdminCommissionActivity with its presenter. injectMembers takes an instance from the
 * held Provider and passes it to BaseActivity's injector, which sets mPresenter. Each call calls
 * get again, so sharing depends on the provider's scope.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.AdminCommissionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminCommissionActivity_MembersInjector implements MembersInjector<AdminCommissionActivity> {
  private final Provider<AdminCommissionPresenter> mPresenterProvider;

  public AdminCommissionActivity_MembersInjector(Provider<AdminCommissionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdminCommissionActivity> create(Provider<AdminCommissionPresenter> mPresenterProvider) {
    return new AdminCommissionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdminCommissionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
