/*
 * Injects the presenter into an AdminAddTime_sginActivity. On each injectMembers call it asks the
 * provider for an instance and stores it in the base activity's presenter field via
 * BaseActivity_MembersInjector.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.AdminAddTime_sginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminAddTime_sginActivity_MembersInjector implements MembersInjector<AdminAddTime_sginActivity> {
  private final Provider<AdminAddTime_sginPresenter> mPresenterProvider;

  public AdminAddTime_sginActivity_MembersInjector(Provider<AdminAddTime_sginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equal to the constructor. The provider is kept and only queried when
   * injectMembers runs.
   */
  public static MembersInjector<AdminAddTime_sginActivity> create(Provider<AdminAddTime_sginPresenter> mPresenterProvider) {
    return new AdminAddTime_sginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdminAddTime_sginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
