/*
 * Sets the presenter of an AdminAddTimeActivity from the Provider passed at construction. It calls
 * get() once per injectMembers call and hands the result to
 * BaseActivity_MembersInjector.injectMPresenter; create is a static shortcut for the constructor.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.AdminAddTimePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminAddTimeActivity_MembersInjector implements MembersInjector<AdminAddTimeActivity> {
  private final Provider<AdminAddTimePresenter> mPresenterProvider;

  public AdminAddTimeActivity_MembersInjector(Provider<AdminAddTimePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdminAddTimeActivity> create(
      Provider<AdminAddTimePresenter> mPresenterProvider) {
    return new AdminAddTimeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdminAddTimeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
