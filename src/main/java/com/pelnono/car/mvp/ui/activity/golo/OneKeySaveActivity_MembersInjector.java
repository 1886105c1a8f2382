/*
 * Dagger members injector that sets OneKeySaveActivity's presenter field from a provider, using
 * the base activity's injector.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.OneKeySavePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeySaveActivity_MembersInjector implements MembersInjector<OneKeySaveActivity> {
  private final Provider<OneKeySavePresenter> mPresenterProvider;

  public OneKeySaveActivity_MembersInjector(Provider<OneKeySavePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneKeySaveActivity> create(
      Provider<OneKeySavePresenter> mPresenterProvider) {
    return new OneKeySaveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OneKeySaveActivity instance) {
    // Asks the provider for a presenter on each call and assigns it to the instance's mPresenter
    // field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
