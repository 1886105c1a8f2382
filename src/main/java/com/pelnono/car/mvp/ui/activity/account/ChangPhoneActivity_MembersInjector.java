/*
 * Dagger members injector for ChangPhoneActivity. It keeps the ChangPhonePresenter provider passed
 * in through the constructor or create. On each injectMembers call it takes one presenter from the
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter for the given activity.
 */
package com.pelnono.car.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.ChangPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangPhoneActivity_MembersInjector implements MembersInjector<ChangPhoneActivity> {
  private final Provider<ChangPhonePresenter> mPresenterProvider;

  public ChangPhoneActivity_MembersInjector(Provider<ChangPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangPhoneActivity> create(
      Provider<ChangPhonePresenter> mPresenterProvider) {
    return new ChangPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangPhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
