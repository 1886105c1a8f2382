/*
 * Supplies RegisteredActivity with its presenter. Each injectMembers call takes one presenter from
 * the held Provider and passes it to the base-activity injector, which sets mPresenter. Whether
 * repeated calls yield the same presenter depends on the provider's scope.
 */
package com.pelnono.car.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.RegisteredPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisteredActivity_MembersInjector implements MembersInjector<RegisteredActivity> {
      private final Provider<RegisteredPresenter> mPresenterProvider;

      public RegisteredActivity_MembersInjector(Provider<RegisteredPresenter> mPresenterProvider) {
                  this.mPresenterProvider = mPresenterProvider;
                }

      /**
       * Static factory equivalent to calling the constructor with the same provider.
       */
      public static MembersInjector<RegisteredActivity> create(Provider<RegisteredPresenter> mPresenterProvider) {
                  return new RegisteredActivity_MembersInjector(mPresenterProvider);
                }

      @Override
    public void injectMembers(RegisteredActivity instance) {
                  // The provider is asked on every call, not once at construction.
                  BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
                }
}
