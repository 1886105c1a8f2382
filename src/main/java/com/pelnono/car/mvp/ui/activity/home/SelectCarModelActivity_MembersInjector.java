/*
 * Sets the presenter on a SelectCarModelActivity. create stores a Provider, and each injectMembers
 * call takes one presenter from it and passes it to BaseActivity's helper, which assigns
 * mPresenter.
 */
package com.pelnono.car.mvp.ui.activity.home;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.SelectCarModelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectCarModelActivity_MembersInjector implements MembersInjector<SelectCarModelActivity> {
  private final Provider<SelectCarModelPresenter> mPresenterProvider;

  public SelectCarModelActivity_MembersInjector(Provider<SelectCarModelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectCarModelActivity> create(
      Provider<SelectCarModelPresenter> mPresenterProvider) {
    return new SelectCarModelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCarModelActivity instance) {
    // One get per injection; the Provider's scope decides whether that instance is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
