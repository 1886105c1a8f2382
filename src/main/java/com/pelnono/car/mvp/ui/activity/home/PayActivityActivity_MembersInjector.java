/*
 * Supplies PayActivityActivity's presenter: injectMembers asks the provider for an instance and
 * stores it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelnono.car.mvp.ui.activity.home;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.PayActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivityActivity_MembersInjector implements MembersInjector<PayActivityActivity> {
  private final Provider<PayActivityPresenter> mPresenterProvider;

  public PayActivityActivity_MembersInjector(Provider<PayActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayActivityActivity> create(
      Provider<PayActivityPresenter> mPresenterProvider) {
    return new PayActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayActivityActivity instance) {
    // get() is called on every injection; whether it returns a shared instance depends on the
    // provider passed to create.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
