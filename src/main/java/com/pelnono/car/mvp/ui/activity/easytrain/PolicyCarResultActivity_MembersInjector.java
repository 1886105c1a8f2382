/*
 * Supplies the presenter to a PolicyCarResultActivity. It holds a Provider, and on injectMembers
 * it takes one presenter from it and passes it to the base activity's injector, which stores it in
 * mPresenter. The static create factory gives the same result as calling the constructor directly.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.PolicyCarResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PolicyCarResultActivity_MembersInjector implements MembersInjector<PolicyCarResultActivity> {
  private final Provider<PolicyCarResultPresenter> mPresenterProvider;

  public PolicyCarResultActivity_MembersInjector(Provider<PolicyCarResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PolicyCarResultActivity> create(
      Provider<PolicyCarResultPresenter> mPresenterProvider) {
    return new PolicyCarResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PolicyCarResultActivity instance) {
    // A presenter is taken from the provider at injection time and stored through BaseActivity's
    // injector, not by this class itself.
    BaseActivity_MembersInjector.<PolicyCarResultPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }

}
