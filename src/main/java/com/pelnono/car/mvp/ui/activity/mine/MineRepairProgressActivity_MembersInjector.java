/*
 * Supplies MineRepairProgressActivity with its presenter. The injector keeps the provider it was
 * built with, and on each injectMembers call it takes a presenter from that provider and passes
 * it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.MineRepairProgressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineRepairProgressActivity_MembersInjector
    implements MembersInjector<MineRepairProgressActivity> {
  private final Provider<MineRepairProgressPresenter> mPresenterProvider;

  public MineRepairProgressActivity_MembersInjector(
      Provider<MineRepairProgressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<MineRepairProgressActivity> create(
      Provider<MineRepairProgressPresenter> mPresenterProvider) {
    return new MineRepairProgressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineRepairProgressActivity instance) {
    // get() runs once per injection, so whether two activities share one presenter depends on the
    // provider's scope, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
