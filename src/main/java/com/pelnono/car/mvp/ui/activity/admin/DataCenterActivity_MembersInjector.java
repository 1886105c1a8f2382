/*
 * Dagger members injector for DataCenterActivity that holds a DataCenterPresenter provider and, on
 * each injection, takes one presenter from it and passes it to the base activity's presenter
 * setter.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.DataCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataCenterActivity_MembersInjector implements MembersInjector<DataCenterActivity> {
  private final Provider<DataCenterPresenter> mPresenterProvider;

  public DataCenterActivity_MembersInjector(Provider<DataCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataCenterActivity> create(
      Provider<DataCenterPresenter> mPresenterProvider) {
    return new DataCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataCenterActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether the activity
    // gets a shared presenter or a fresh one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
