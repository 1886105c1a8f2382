/*
 * Dagger members injector for CarParametersActivity: injectMembers takes a presenter from the
 * stored provider and hands it to BaseActivity_MembersInjector.injectMPresenter. create and the
 * constructor only store the provider.
 */
package com.pelnono.car.mvp.ui.activity.home;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.CarParametersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarParametersActivity_MembersInjector implements MembersInjector<CarParametersActivity> {
  private final Provider<CarParametersPresenter> mPresenterProvider;

  public CarParametersActivity_MembersInjector(
      Provider<CarParametersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarParametersActivity> create(
      Provider<CarParametersPresenter> mPresenterProvider) {
    return new CarParametersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarParametersActivity instance) {
    // The provider is asked on every injection, so whether activities share a presenter depends on
    // how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
