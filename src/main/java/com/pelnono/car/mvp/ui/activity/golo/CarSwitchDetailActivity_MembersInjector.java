/*
 * Supplies the presenter to CarSwitchDetailActivity: the injector holds a Provider, and each
 * injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.CarSwitchDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSwitchDetailActivity_MembersInjector implements MembersInjector<CarSwitchDetailActivity> {
  private final Provider<CarSwitchDetailPresenter> mPresenterProvider;

  public CarSwitchDetailActivity_MembersInjector(
      Provider<CarSwitchDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarSwitchDetailActivity> create(
      Provider<CarSwitchDetailPresenter> mPresenterProvider) {
    return new CarSwitchDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarSwitchDetailActivity instance) {
    // Calls get() on every injection, so the provider's scoping decides whether activities share a
    // presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
