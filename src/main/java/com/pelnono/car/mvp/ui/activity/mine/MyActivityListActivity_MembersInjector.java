/*
 * Supplies MyActivityListActivity with its presenter. create wraps a provider, and each
 * injectMembers call takes a presenter from it and passes it to BaseActivity's injector, which
 * sets mPresenter. The activity's getActivity and closeActivity calls depend on that field.
 */
package com.pelnono.car.mvp.ui.activity.mine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.MyActivityListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyActivityListActivity_MembersInjector implements MembersInjector<MyActivityListActivity> {
  private final Provider<MyActivityListPresenter> mPresenterProvider;

  public MyActivityListActivity_MembersInjector(
      Provider<MyActivityListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyActivityListActivity> create(
      Provider<MyActivityListPresenter> mPresenterProvider) {
    return new MyActivityListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyActivityListActivity instance) {
    // Takes a presenter from the provider on each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
