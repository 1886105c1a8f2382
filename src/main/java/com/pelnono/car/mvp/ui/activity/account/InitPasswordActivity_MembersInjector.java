/*
 * Lets Dagger give InitPasswordActivity its presenter: create wraps a presenter provider, and
 * injectMembers takes a presenter from it and sets it on the activity through the base activity's
 * injector.
 */
package com.pelnono.car.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.InitPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitPasswordActivity_MembersInjector implements
    MembersInjector<InitPasswordActivity> {
  private final Provider<InitPasswordPresenter> mPresenterProvider;

  public InitPasswordActivity_MembersInjector(
      Provider<InitPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InitPasswordActivity> create(
      Provider<InitPasswordPresenter> mPresenterProvider) {
    return new InitPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InitPasswordActivity instance) {
    // The provider is queried on every injection; its scope decides whether the presenter is
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
