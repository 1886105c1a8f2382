/*
 * Supplies MineCarActivity's presenter. injectMembers passes the object the Provider returns at
 * that moment to BaseActivity_MembersInjector, which sets mPresenter. create builds an injector
 * around the given provider.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.MineCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCarActivity_MembersInjector implements MembersInjector<MineCarActivity> {
  private final Provider<MineCarPresenter> mPresenterProvider;

  public MineCarActivity_MembersInjector(Provider<MineCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCarActivity> create(
      Provider<MineCarPresenter> mPresenterProvider) {
    return new MineCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
