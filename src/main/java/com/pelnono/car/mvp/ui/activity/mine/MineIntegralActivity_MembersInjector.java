/*
 * Injects a presenter into MineIntegralActivity for Dagger. It keeps a Provider of
 * MineIntegralPresenter, and each injectMembers call takes the provider's get() result and hands
 * it to BaseActivity_MembersInjector, which assigns the activity's mPresenter.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.MineIntegralPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineIntegralActivity_MembersInjector implements MembersInjector<MineIntegralActivity> {
  private final Provider<MineIntegralPresenter> mPresenterProvider;

  public MineIntegralActivity_MembersInjector(Provider<MineIntegralPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<MineIntegralActivity> create(
      Provider<MineIntegralPresenter> mPresenterProvider) {
    return new MineIntegralActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineIntegralActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
