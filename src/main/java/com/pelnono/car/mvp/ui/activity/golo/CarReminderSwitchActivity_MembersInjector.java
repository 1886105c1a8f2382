/*
 * Supplies CarReminderSwitchActivity's presenter. injectMembers passes the object the Provider returns at
 * that moment to BaseActivity_MembersInjector, which sets mPresenter. create builds an injector
 * around the given provider.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.CarReminderSwitchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarReminderSwitchActivity_MembersInjector implements MembersInjector<CarReminderSwitchActivity> {
  private final Provider<CarReminderSwitchPresenter> mPresenterProvider;

  public CarReminderSwitchActivity_MembersInjector(Provider<CarReminderSwitchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarReminderSwitchActivity> create(
      Provider<CarReminderSwitchPresenter> mPresenterProvider) {
    return new CarReminderSwitchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarReminderSwitchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
