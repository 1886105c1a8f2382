/*
 * Supplies an activity with its presenter. It holds a provider and, on each injectMembers call,
 * takes one presenter from it and hands it to the base activity's presenter injector.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.MineCarPolicyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCarPolicyActivity_MembersInjector implements MembersInjector<MineCarPolicyActivity> {
  private final Provider<MineCarPolicyPresenter> mPresenterProvider;

  public MineCarPolicyActivity_MembersInjector(Provider<MineCarPolicyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCarPolicyActivity> create(
      Provider<MineCarPolicyPresenter> mPresenterProvider) {
    return new MineCarPolicyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCarPolicyActivity instance) {
    // Whether the provider returns a new or a shared presenter is decided by the provider, not
    // here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
