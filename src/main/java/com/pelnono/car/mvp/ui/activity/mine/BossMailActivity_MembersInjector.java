/*
 * Injects the presenter into a BossMailActivity. It keeps a Provider of BossMailPresenter, and on
 * each injectMembers call it takes a presenter from that provider and sets it through the base
 * activity's injector.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.BossMailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BossMailActivity_MembersInjector implements MembersInjector<BossMailActivity> {
  private final Provider<BossMailPresenter> mPresenterProvider;

  public BossMailActivity_MembersInjector(Provider<BossMailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BossMailActivity> create(
      Provider<BossMailPresenter> mPresenterProvider) {
    return new BossMailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BossMailActivity instance) {
    // The provider is asked on every call, so each activity gets whatever instance it supplies.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
