/*
 * Gives AdminCustomerListActivity its presenter. create wraps a Provider, and each injectMembers
 * call takes one presenter from that provider and stores it in the activity's mPresenter field
 * through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.AdminCustomerListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminCustomerListActivity_MembersInjector implements MembersInjector<AdminCustomerListActivity> {
  private final Provider<AdminCustomerListPresenter> mPresenterProvider;

  public AdminCustomerListActivity_MembersInjector(Provider<AdminCustomerListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdminCustomerListActivity> create(Provider<AdminCustomerListPresenter> mPresenterProvider) {
    return new AdminCustomerListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdminCustomerListActivity instance) {
    // The provider is asked again on every call, so whether activities share a presenter depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
