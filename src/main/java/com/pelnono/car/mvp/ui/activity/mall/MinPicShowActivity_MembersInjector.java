/*
 * Supplies the activity's presenter when Dagger injects it: it keeps a presenter provider and, on
 * each injectMembers call, takes a presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.MinPicShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinPicShowActivity_MembersInjector implements MembersInjector<MinPicShowActivity> {
  private final Provider<MinPicShowPresenter> mPresenterProvider;

  public MinPicShowActivity_MembersInjector(Provider<MinPicShowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory used by the component to wrap the presenter provider.
   */
  public static MembersInjector<MinPicShowActivity> create(
      Provider<MinPicShowPresenter> mPresenterProvider) {
    return new MinPicShowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MinPicShowActivity instance) {
    // Each call asks the provider again; whether the same presenter comes back depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
