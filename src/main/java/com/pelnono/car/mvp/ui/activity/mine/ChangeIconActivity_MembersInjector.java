/*
 * Injects the presenter into a ChangeIconActivity. It keeps a Provider of ChangeIconPresenter, and
 * on each injectMembers call it takes a presenter from that provider and sets it through the base
 * activity's injector.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.ChangeIconPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeIconActivity_MembersInjector implements MembersInjector<ChangeIconActivity> {
  private final Provider<ChangeIconPresenter> mPresenterProvider;

  public ChangeIconActivity_MembersInjector(Provider<ChangeIconPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeIconActivity> create(
      Provider<ChangeIconPresenter> mPresenterProvider) {
    return new ChangeIconActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeIconActivity instance) {
    // The provider is asked on every call, so each activity gets whatever instance it supplies.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
