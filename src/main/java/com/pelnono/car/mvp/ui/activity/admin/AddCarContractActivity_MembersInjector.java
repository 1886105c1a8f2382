/*
 * Supplies AddCarContractActivity with its presenter. Each injectMembers call asks the Provider
 * given at construction for an AddCarContractPresenter and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.AddCarContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCarContractActivity_MembersInjector implements MembersInjector<AddCarContractActivity> {
  private final Provider<AddCarContractPresenter> mPresenterProvider;

  public AddCarContractActivity_MembersInjector(
      Provider<AddCarContractPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddCarContractActivity> create(
      Provider<AddCarContractPresenter> mPresenterProvider) {
    return new AddCarContractActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddCarContractActivity instance) {
    // get() is called once per injection, so each call stores whatever the provider returns at
    // that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
