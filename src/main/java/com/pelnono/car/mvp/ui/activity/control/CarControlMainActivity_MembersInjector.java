/*
 * Injects a CarControlMainPresenter into CarControlMainActivity. The constructor stores the
 * provider, and create wraps the constructor as a static factory. injectMembers takes one
 * presenter from the provider per call and assigns it to the activity through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelnono.car.mvp.ui.activity.control;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.CarControlMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarControlMainActivity_MembersInjector implements MembersInjector<CarControlMainActivity> {
  private final Provider<CarControlMainPresenter> mPresenterProvider;

  public CarControlMainActivity_MembersInjector(
      Provider<CarControlMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarControlMainActivity> create(
      Provider<CarControlMainPresenter> mPresenterProvider) {
    return new CarControlMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarControlMainActivity instance) {
    // Each call fetches a value from the provider again, so injecting the same activity twice may
    // replace its presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
