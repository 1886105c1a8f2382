/*
 * Holds only the presenter provider. Whether separate injections share one presenter depends on
 * that provider's scope, not on this class.
 */
package com.pelnono.car.mvp.ui.activity.home;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.AccelerationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the base activity's mPresenter field, taking a fresh get() from the
 * provider on each call.
 */
public final class AccelerationActivity_MembersInjector implements MembersInjector<AccelerationActivity> {
  /**
   * Asked once for each injectMembers call.
   */
  private final Provider<AccelerationPresenter> mPresenterProvider;

  public AccelerationActivity_MembersInjector(Provider<AccelerationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccelerationActivity> create(
      Provider<AccelerationPresenter> mPresenterProvider) {
    return new AccelerationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccelerationActivity instance) {
    // mPresenter gets its value here and stays unset until injection has run.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
