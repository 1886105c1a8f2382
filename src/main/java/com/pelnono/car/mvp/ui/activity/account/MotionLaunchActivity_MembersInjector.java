/*
 * Supplies MotionLaunchActivity's presenter for dependency injection by holding a Provider of
 * MotionLaunchPresenter; injectMembers takes one presenter from it and passes it to BaseActivity's
 * injector, which sets the presenter field.
 */
package com.pelnono.car.mvp.ui.activity.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.MotionLaunchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotionLaunchActivity_MembersInjector implements MembersInjector<MotionLaunchActivity> {
  private final Provider<MotionLaunchPresenter> mPresenterProvider;

  public MotionLaunchActivity_MembersInjector(Provider<MotionLaunchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MotionLaunchActivity> create(
      Provider<MotionLaunchPresenter> mPresenterProvider) {
    return new MotionLaunchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MotionLaunchActivity instance) {
    // getBoxPassword in initData uses mPresenter, so this injection has to run before that.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
