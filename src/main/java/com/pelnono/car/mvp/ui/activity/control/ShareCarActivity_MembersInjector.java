/*
 * Supplies ShareCarActivity's presenter. injectMembers takes one instance from the provider on
 * each call and stores it through BaseActivity's injector into mPresenter, which the activity then
 * uses for ShareCar requests.
 */
package com.pelnono.car.mvp.ui.activity.control;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.ShareCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareCarActivity_MembersInjector implements MembersInjector<ShareCarActivity> {
  private final Provider<ShareCarPresenter> mPresenterProvider;

  public ShareCarActivity_MembersInjector(Provider<ShareCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareCarActivity> create(
      Provider<ShareCarPresenter> mPresenterProvider) {
    return new ShareCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
