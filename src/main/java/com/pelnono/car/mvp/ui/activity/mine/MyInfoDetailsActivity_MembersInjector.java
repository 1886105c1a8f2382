/*
 * Fills MyInfoDetailsActivity's presenter from a provider. Every call to injectMembers asks the
 * provider for a presenter and stores it through BaseActivity_MembersInjector, so the provider
 * decides whether the instance is new or shared.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.MyInfoDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInfoDetailsActivity_MembersInjector implements MembersInjector<MyInfoDetailsActivity> {
  private final Provider<MyInfoDetailsPresenter> mPresenterProvider;

  public MyInfoDetailsActivity_MembersInjector(Provider<MyInfoDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyInfoDetailsActivity> create(
      Provider<MyInfoDetailsPresenter> mPresenterProvider) {
    return new MyInfoDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyInfoDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
