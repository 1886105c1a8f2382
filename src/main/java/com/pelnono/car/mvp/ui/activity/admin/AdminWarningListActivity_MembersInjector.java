/*
 * Fills an AdminWarningListActivity's presenter for Dagger by drawing a presenter from the stored
 * provider on each injectMembers call and handing it to BaseActivity's field setter.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.AdminWarningListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminWarningListActivity_MembersInjector
    implements MembersInjector<AdminWarningListActivity> {
  private final Provider<AdminWarningListPresenter> mPresenterProvider;

  public AdminWarningListActivity_MembersInjector(
      Provider<AdminWarningListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdminWarningListActivity> create(
      Provider<AdminWarningListPresenter> mPresenterProvider) {
    return new AdminWarningListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdminWarningListActivity instance) {
    // Calls mPresenterProvider.get() once per injection, so the provider's scoping decides whether
    // instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
