/*
 * Supplies VehicleCarBrandActivity's presenter. injectMembers passes the object the Provider returns at
 * that moment to BaseActivity_MembersInjector, which sets mPresenter. create builds an injector
 * around the given provider.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.VehicleCarBrandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleCarBrandActivity_MembersInjector implements MembersInjector<VehicleCarBrandActivity> {
  private final Provider<VehicleCarBrandPresenter> mPresenterProvider;

  public VehicleCarBrandActivity_MembersInjector(Provider<VehicleCarBrandPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VehicleCarBrandActivity> create(
      Provider<VehicleCarBrandPresenter> mPresenterProvider) {
    return new VehicleCarBrandActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VehicleCarBrandActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
