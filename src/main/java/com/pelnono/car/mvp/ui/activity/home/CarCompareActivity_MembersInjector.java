/*
 * Supplies CarCompareActivity with its presenter. injectMembers takes an instance from the held
 * Provider and passes it to the base-activity helper that sets mPresenter, and create is a static
 * factory for the same object.
 */
package com.pelnono.car.mvp.ui.activity.home;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.CarComparePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarCompareActivity_MembersInjector implements MembersInjector<CarCompareActivity> {
  private final Provider<CarComparePresenter> mPresenterProvider;

  public CarCompareActivity_MembersInjector(Provider<CarComparePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarCompareActivity> create(
      Provider<CarComparePresenter> mPresenterProvider) {
    return new CarCompareActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarCompareActivity instance) {
    // The provider is asked on every call, so its scoping decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
