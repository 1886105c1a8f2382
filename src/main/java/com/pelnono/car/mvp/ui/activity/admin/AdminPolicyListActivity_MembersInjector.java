/*
 * Supplies the presenter to an AdminPolicyListActivity. create wraps a provider, and injectMembers
 * stores one presenter from it in the activity's base presenter field; this must run before
 * initData, which calls mPresenter.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.AdminPolicyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminPolicyListActivity_MembersInjector implements MembersInjector<AdminPolicyListActivity> {
  private final Provider<AdminPolicyListPresenter> mPresenterProvider;

  public AdminPolicyListActivity_MembersInjector(
      Provider<AdminPolicyListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdminPolicyListActivity> create(
      Provider<AdminPolicyListPresenter> mPresenterProvider) {
    return new AdminPolicyListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdminPolicyListActivity instance) {
    // Calls get once per injection; sharing across activities depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
