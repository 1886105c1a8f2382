/*
 * Fills a ViolationQueryActivity's presenter through Dagger's MembersInjector contract. create
 * wraps a presenter Provider, and each injectMembers call takes one presenter from it and passes
 * it to the BaseActivity injector, which sets the activity's presenter field.
 */
package com.pelnono.car.mvp.ui.activity.home;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.ViolationQueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViolationQueryActivity_MembersInjector implements MembersInjector<ViolationQueryActivity> {
  private final Provider<ViolationQueryPresenter> mPresenterProvider;

  public ViolationQueryActivity_MembersInjector(Provider<ViolationQueryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ViolationQueryActivity> create(
      Provider<ViolationQueryPresenter> mPresenterProvider) {
    return new ViolationQueryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ViolationQueryActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether activities share one
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
