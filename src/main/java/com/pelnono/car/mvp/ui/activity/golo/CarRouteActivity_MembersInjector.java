/*
 * Gives CarRouteActivity its presenter: create wraps a Provider, and each injectMembers call takes
 * one presenter from it and hands it to BaseActivity_MembersInjector, which stores it in
 * mPresenter.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.CarRoutePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRouteActivity_MembersInjector implements MembersInjector<CarRouteActivity> {
  private final Provider<CarRoutePresenter> mPresenterProvider;

  public CarRouteActivity_MembersInjector(Provider<CarRoutePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarRouteActivity> create(
      Provider<CarRoutePresenter> mPresenterProvider) {
    return new CarRouteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarRouteActivity instance) {
    // The provider is asked again on every call, so whether injections share one presenter depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
