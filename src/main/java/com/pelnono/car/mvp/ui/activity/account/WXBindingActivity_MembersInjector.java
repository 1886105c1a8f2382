/*
 * Supplies WXBindingActivity with its presenter. Each injectMembers call takes one presenter from
 * the held Provider and passes it to the base-activity injector, which sets mPresenter. Whether
 * repeated calls share one presenter depends on the provider's scope.
 */
package com.pelnono.car.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.WXBindingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXBindingActivity_MembersInjector implements MembersInjector<WXBindingActivity> {
      private final Provider<WXBindingPresenter> mPresenterProvider;

      public WXBindingActivity_MembersInjector(Provider<WXBindingPresenter> mPresenterProvider) {
                  this.mPresenterProvider = mPresenterProvider;
                }

      /**
       * Static factory equivalent to calling the constructor with the same provider.
       */
      public static MembersInjector<WXBindingActivity> create(Provider<WXBindingPresenter> mPresenterProvider) {
                  return new WXBindingActivity_MembersInjector(mPresenterProvider);
                }

      @Override
    public void injectMembers(WXBindingActivity instance) {
                  // The provider is asked on every call, not once at construction.
                  BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
                }
}
