/*
 * Supplies CarDetailActivity with its presenter by taking a CarDetailPresenter from the provider
 * on each injectMembers call and storing it into mPresenter through BaseActivity's injector. The
 * static create factory only wraps the constructor, and the provider's scope decides whether calls
 * share one presenter.
 */
package com.pelnono.car.mvp.ui.activity.home;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.CarDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDetailActivity_MembersInjector implements MembersInjector<CarDetailActivity> {
  private final Provider<CarDetailPresenter> mPresenterProvider;

  public CarDetailActivity_MembersInjector(Provider<CarDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarDetailActivity> create(Provider<CarDetailPresenter> mPresenterProvider) {
    return new CarDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
