/*
 * Gives a MineCarChangeActivity its presenter. On each injectMembers call, the Provider stored at
 * construction supplies one MineCarChangePresenter, and
 * BaseActivity_MembersInjector.injectMPresenter places it on the activity.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.MineCarChangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCarChangeActivity_MembersInjector implements MembersInjector<MineCarChangeActivity> {
  private final Provider<MineCarChangePresenter> mPresenterProvider;

  public MineCarChangeActivity_MembersInjector(Provider<MineCarChangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * This static factory does the same as the constructor but returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<MineCarChangeActivity> create(
      Provider<MineCarChangePresenter> mPresenterProvider) {
    return new MineCarChangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCarChangeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
