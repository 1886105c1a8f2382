/*
 * Sets the presenter on a SelectCarActivity. create wraps a Provider, and each injectMembers call
 * takes one presenter from it and hands it to BaseActivity's helper, which assigns mPresenter.
 */
package com.pelnono.car.mvp.ui.activity.home;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.SelectCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectCarActivity_MembersInjector implements MembersInjector<SelectCarActivity> {
  private final Provider<SelectCarPresenter> mPresenterProvider;

  public SelectCarActivity_MembersInjector(Provider<SelectCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectCarActivity> create(
      Provider<SelectCarPresenter> mPresenterProvider) {
    return new SelectCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCarActivity instance) {
    // The Provider's scope decides whether each call returns a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
