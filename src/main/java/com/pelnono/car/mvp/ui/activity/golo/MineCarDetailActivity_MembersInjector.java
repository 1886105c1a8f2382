/*
 * Gives a MineCarDetailActivity its presenter. Each injectMembers call takes one instance from the
 * provider and stores it through the base activity's injector.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.MineCarDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCarDetailActivity_MembersInjector implements MembersInjector<MineCarDetailActivity> {
  private final Provider<MineCarDetailPresenter> mPresenterProvider;

  /**
   * The provider is stored as it is, and a presenter is only asked for when injectMembers runs.
   */
  public MineCarDetailActivity_MembersInjector(
      Provider<MineCarDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCarDetailActivity> create(
      Provider<MineCarDetailPresenter> mPresenterProvider) {
    return new MineCarDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCarDetailActivity instance) {
    // Calls get() once per injection, so whether two activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
