/*
 * Supplies CarCalculatorParameterNewActivity with its presenter: injectMembers takes one presenter
 * from the stored provider and hands it to the base activity's presenter injector.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.CarCalculatorParameterNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CarCalculatorParameterNewActivity_MembersInjector implements MembersInjector<CarCalculatorParameterNewActivity> {
  private final Provider<CarCalculatorParameterNewPresenter> mPresenterProvider;

  public CarCalculatorParameterNewActivity_MembersInjector(Provider<CarCalculatorParameterNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarCalculatorParameterNewActivity> create(Provider<CarCalculatorParameterNewPresenter> mPresenterProvider) {
    return new CarCalculatorParameterNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarCalculatorParameterNewActivity instance) {
    // get() runs on each injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
