/*
 * Dagger members injector that takes a presenter from its provider and stores it in the activity's
 * presenter field through the base activity's injector.
 */
package com.pelnono.car.mvp.ui.activity.home;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.DashboardShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardShowActivity_MembersInjector implements MembersInjector<DashboardShowActivity> {
  private final Provider<DashboardShowPresenter> mPresenterProvider;

  public DashboardShowActivity_MembersInjector(Provider<DashboardShowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DashboardShowActivity> create(
      Provider<DashboardShowPresenter> mPresenterProvider) {
    return new DashboardShowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DashboardShowActivity instance) {
    // get() runs on each injectMembers call, so each injected activity receives whatever the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
