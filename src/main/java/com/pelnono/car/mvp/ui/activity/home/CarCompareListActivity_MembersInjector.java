/*
 * Supplies CarCompareListActivity with its presenter: injectMembers takes one
 * CarCompareListPresenter from the provider and stores it into mPresenter through BaseActivity's
 * injector. create only wraps the constructor. Every injectMembers call asks the provider again,
 * so the provider's scope decides whether the same presenter is reused.
 */
package com.pelnono.car.mvp.ui.activity.home;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.CarCompareListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarCompareListActivity_MembersInjector implements MembersInjector<CarCompareListActivity> {
  private final Provider<CarCompareListPresenter> mPresenterProvider;

  public CarCompareListActivity_MembersInjector(Provider<CarCompareListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarCompareListActivity> create(Provider<CarCompareListPresenter> mPresenterProvider) {
    return new CarCompareListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarCompareListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
