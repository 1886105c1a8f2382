/*
 * Lets Dagger supply GesturePasswordActivity with its presenter: create wraps a presenter
 * provider, and injectMembers takes a presenter from it and stores it on the activity through the
 * base activity's injector.
 */
package com.pelnono.car.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.GesturePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GesturePasswordActivity_MembersInjector implements
    MembersInjector<GesturePasswordActivity> {
  private final Provider<GesturePasswordPresenter> mPresenterProvider;

  public GesturePasswordActivity_MembersInjector(
      Provider<GesturePasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GesturePasswordActivity> create(
      Provider<GesturePasswordPresenter> mPresenterProvider) {
    return new GesturePasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GesturePasswordActivity instance) {
    // Each injection asks the provider again; how many presenters exist depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
