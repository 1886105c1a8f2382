/*
 * Has no state except the provider. Whether successive injections share one presenter depends on
 * that provider's scope, not on this class.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.CarRouteReplayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the base activity's mPresenter field, taking a fresh get() from the
 * provider on each call.
 */
public final class CarRouteReplayActivity_MembersInjector implements MembersInjector<CarRouteReplayActivity> {
  /**
   * Asked once per injectMembers call.
   */
  private final Provider<CarRouteReplayPresenter> mPresenterProvider;

  public CarRouteReplayActivity_MembersInjector(Provider<CarRouteReplayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarRouteReplayActivity> create(
      Provider<CarRouteReplayPresenter> mPresenterProvider) {
    return new CarRouteReplayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarRouteReplayActivity instance) {
    // mPresenter gets its value here, so it is unset until injection has run.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
