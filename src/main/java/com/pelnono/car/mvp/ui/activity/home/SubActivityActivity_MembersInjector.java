/*
 * Supplies SubActivityActivity with its presenter by passing the provider's instance to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelnono.car.mvp.ui.activity.home;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.SubActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubActivityActivity_MembersInjector implements MembersInjector<SubActivityActivity> {
  private final Provider<SubActivityPresenter> mPresenterProvider;

  public SubActivityActivity_MembersInjector(Provider<SubActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubActivityActivity> create(
      Provider<SubActivityPresenter> mPresenterProvider) {
    return new SubActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubActivityActivity instance) {
    // Calls get() on every injection, so whether instances are shared depends on how the provider
    // is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
