/*
 * Injects the presenter into HomeMapActivity: injectMembers calls get on the provider each time it
 * runs and passes that presenter, with the activity instance, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelnono.car.mvp.ui.activity.home;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.HomeMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMapActivity_MembersInjector implements MembersInjector<HomeMapActivity> {
  private final Provider<HomeMapPresenter> mPresenterProvider;

  public HomeMapActivity_MembersInjector(Provider<HomeMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeMapActivity> create(
      Provider<HomeMapPresenter> mPresenterProvider) {
    return new HomeMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeMapActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
