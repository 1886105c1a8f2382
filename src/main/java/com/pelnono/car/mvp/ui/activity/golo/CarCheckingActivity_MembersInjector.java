/*
 * Dagger members injector that supplies the activity's presenter: create wraps a presenter
 * Provider, and injectMembers passes one presenter from it to the base activity's injector.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.CarCheckingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarCheckingActivity_MembersInjector implements MembersInjector<CarCheckingActivity> {
  private final Provider<CarCheckingPresenter> mPresenterProvider;

  public CarCheckingActivity_MembersInjector(Provider<CarCheckingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarCheckingActivity> create(
      Provider<CarCheckingPresenter> mPresenterProvider) {
    return new CarCheckingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarCheckingActivity instance) {
    // Calls get() once per injection, so the provider decides whether the presenter instance is
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
