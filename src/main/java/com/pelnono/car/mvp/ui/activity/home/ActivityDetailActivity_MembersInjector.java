/*
 * Dagger members injector for the detail screen: it keeps the presenter provider it was created
 * with and, on each injectMembers call, sets that provider's presenter into the activity through
 * the base activity's injector.
 */
package com.pelnono.car.mvp.ui.activity.home;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.ActivityDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDetailActivity_MembersInjector implements MembersInjector<ActivityDetailActivity> {
  private final Provider<ActivityDetailPresenter> mPresenterProvider;

  public ActivityDetailActivity_MembersInjector(Provider<ActivityDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActivityDetailActivity> create(Provider<ActivityDetailPresenter> mPresenterProvider) {
    return new ActivityDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityDetailActivity instance) {
    // The presenter is obtained when injection runs, not when the injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
