/*
 * Supplies ActivityListActivity with its presenter. injectMembers takes an instance from the held
 * Provider and passes it to the base-activity helper that assigns mPresenter, and create is a
 * static factory for the same object.
 */
package com.pelnono.car.mvp.ui.activity.home;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.ActivityListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityListActivity_MembersInjector implements MembersInjector<ActivityListActivity> {
  private final Provider<ActivityListPresenter> mPresenterProvider;

  public ActivityListActivity_MembersInjector(Provider<ActivityListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActivityListActivity> create(
      Provider<ActivityListPresenter> mPresenterProvider) {
    return new ActivityListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityListActivity instance) {
    // Asks the provider again on each call, so whether activities share a presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
