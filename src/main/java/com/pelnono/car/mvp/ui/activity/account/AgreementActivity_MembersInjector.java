/*
 * Dagger members injector that gives AgreementActivity its presenter. injectMembers asks the
 * provider for an AgreementPresenter on each call and passes it to
 * BaseActivity_MembersInjector.injectMPresenter for that activity. create is the static factory
 * that builds the injector from the provider.
 */
package com.pelnono.car.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.AgreementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementActivity_MembersInjector implements MembersInjector<AgreementActivity> {
  private final Provider<AgreementPresenter> mPresenterProvider;

  public AgreementActivity_MembersInjector(Provider<AgreementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgreementActivity> create(
      Provider<AgreementPresenter> mPresenterProvider) {
    return new AgreementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgreementActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
