/*
 * Injects the presenter into an AdminAddTimePreActivity. Each injectMembers call takes a value
 * from the provider and stores it in the base activity's presenter field through
 * BaseActivity_MembersInjector.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.AdminAddTimePrePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminAddTimePreActivity_MembersInjector implements MembersInjector<AdminAddTimePreActivity> {
  private final Provider<AdminAddTimePrePresenter> mPresenterProvider;

  public AdminAddTimePreActivity_MembersInjector(Provider<AdminAddTimePrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdminAddTimePreActivity> create(Provider<AdminAddTimePrePresenter> mPresenterProvider) {
    return new AdminAddTimePreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdminAddTimePreActivity instance) {
    // Provider.get runs on every call, so whether the same presenter is reused depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
