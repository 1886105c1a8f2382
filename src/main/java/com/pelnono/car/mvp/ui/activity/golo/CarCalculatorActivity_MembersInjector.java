/*
 * Supplies CarCalculatorActivity with its presenter. Each injectMembers call takes a value from
 * the provider and hands it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * activity's mPresenter.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.CarCalculatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarCalculatorActivity_MembersInjector implements MembersInjector<CarCalculatorActivity> {
  private final Provider<CarCalculatorPresenter> mPresenterProvider;

  public CarCalculatorActivity_MembersInjector(Provider<CarCalculatorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Wraps the constructor so the component can build the injector from its presenter provider.
   */
  public static MembersInjector<CarCalculatorActivity> create(
      Provider<CarCalculatorPresenter> mPresenterProvider) {
    return new CarCalculatorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarCalculatorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
