/*
 * Dagger members injector for DashboardActivity: injectMembers gets a presenter from the stored
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter. The constructor and
 * create only keep the provider.
 */
package com.pelnono.car.mvp.ui.activity.home;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.DashboardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<DashboardPresenter> mPresenterProvider;

  public DashboardActivity_MembersInjector(Provider<DashboardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<DashboardPresenter> mPresenterProvider) {
    return new DashboardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // The provider is queried on every call, so whether presenters are shared depends on its
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
