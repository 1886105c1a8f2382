/*
 * Supplies the presenter to a PolicyCarActivity. It holds a Provider, and on injectMembers it
 * takes one presenter from it and hands it to the base activity's injector, which sets mPresenter.
 * create gives the same result as the constructor.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.PolicyCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PolicyCarActivity_MembersInjector implements MembersInjector<PolicyCarActivity> {
  private final Provider<PolicyCarPresenter> mPresenterProvider;

  public PolicyCarActivity_MembersInjector(Provider<PolicyCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PolicyCarActivity> create(
      Provider<PolicyCarPresenter> mPresenterProvider) {
    return new PolicyCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PolicyCarActivity instance) {
    // Each call asks the provider again, so the binding's scope decides whether instances are
    // shared.
    BaseActivity_MembersInjector.<PolicyCarPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }

}
