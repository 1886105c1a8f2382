/*
 * Injects the presenter into a BossMailListActivity. It keeps a Provider of BossMailListPresenter,
 * and on each injectMembers call it takes a presenter from that provider and sets it through the
 * base activity's injector.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.BossMailListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BossMailListActivity_MembersInjector implements MembersInjector<BossMailListActivity> {
  private final Provider<BossMailListPresenter> mPresenterProvider;

  public BossMailListActivity_MembersInjector(Provider<BossMailListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BossMailListActivity> create(
      Provider<BossMailListPresenter> mPresenterProvider) {
    return new BossMailListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BossMailListActivity instance) {
    // The provider is asked again on every call, so each activity gets whatever instance it
    // supplies.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
