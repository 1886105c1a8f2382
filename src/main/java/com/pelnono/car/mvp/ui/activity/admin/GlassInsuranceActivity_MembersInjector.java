/*
 * Sets the activity's mPresenter: each injectMembers call takes one presenter from the provider
 * and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.GlassInsurancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlassInsuranceActivity_MembersInjector implements MembersInjector<GlassInsuranceActivity> {
  private final Provider<GlassInsurancePresenter> mPresenterProvider;

  public GlassInsuranceActivity_MembersInjector(
      Provider<GlassInsurancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<GlassInsuranceActivity> create(
      Provider<GlassInsurancePresenter> mPresenterProvider) {
    return new GlassInsuranceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GlassInsuranceActivity instance) {
    // The provider is asked on every call; whether it hands back a new presenter or a shared one
    // depends on that provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
