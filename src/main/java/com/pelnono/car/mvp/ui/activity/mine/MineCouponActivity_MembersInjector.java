/*
 * Gives a MineCouponActivity its presenter by taking an instance from the provider and passing it
 * to the base activity's injection helper, which sets mPresenter.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.MineCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCouponActivity_MembersInjector implements MembersInjector<MineCouponActivity> {
  private final Provider<MineCouponPresenter> mPresenterProvider;

  public MineCouponActivity_MembersInjector(Provider<MineCouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCouponActivity> create(
      Provider<MineCouponPresenter> mPresenterProvider) {
    return new MineCouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCouponActivity instance) {
    // Calls get() once per injection; whether that yields a shared presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
