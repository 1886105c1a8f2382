/*
 * Injects CarRouteDetailsActivity's presenter. Each injectMembers call takes whatever the provider
 * returns and stores it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.CarRouteDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CarRouteDetailsActivity_MembersInjector implements MembersInjector<CarRouteDetailsActivity> {
  private final Provider<CarRouteDetailsPresenter> mPresenterProvider;

  public CarRouteDetailsActivity_MembersInjector(
      Provider<CarRouteDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarRouteDetailsActivity> create(
      Provider<CarRouteDetailsPresenter> mPresenterProvider) {
    return new CarRouteDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarRouteDetailsActivity instance) {
    // The provider is asked once per injected instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
