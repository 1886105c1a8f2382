/*
 * Gives LauncherStep2Activity its presenter. It keeps a Provider, and each injectMembers call
 * takes one presenter from it and stores it in the activity's mPresenter through the base-activity
 * injector. create is a static factory equal to the constructor.
 */
package com.pelnono.car.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.LauncherStep2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherStep2Activity_MembersInjector implements MembersInjector<LauncherStep2Activity> {
  private final Provider<LauncherStep2Presenter> mPresenterProvider;

  public LauncherStep2Activity_MembersInjector(Provider<LauncherStep2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LauncherStep2Activity> create(
      Provider<LauncherStep2Presenter> mPresenterProvider) {
    return new LauncherStep2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LauncherStep2Activity instance) {
    // Each injection asks the provider again, so whether instances are shared depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
