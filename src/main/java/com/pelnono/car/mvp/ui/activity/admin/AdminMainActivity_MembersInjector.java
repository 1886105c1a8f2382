/*
 * Gives AdminMainActivity its presenter. create wraps a Provider, and each injectMembers call
 * takes one presenter from it and stores it in the activity's mPresenter field through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.AdminMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminMainActivity_MembersInjector implements MembersInjector<AdminMainActivity> {
  private final Provider<AdminMainPresenter> mPresenterProvider;

  public AdminMainActivity_MembersInjector(Provider<AdminMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdminMainActivity> create(Provider<AdminMainPresenter> mPresenterProvider) {
    return new AdminMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdminMainActivity instance) {
    // The provider is asked again on every call, so sharing depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
