/*
 * Sets the list activity's mPresenter: each injectMembers call takes one presenter from the
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.GlassInsuranceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlassInsuranceListActivity_MembersInjector implements MembersInjector<GlassInsuranceListActivity> {
  private final Provider<GlassInsuranceListPresenter> mPresenterProvider;

  public GlassInsuranceListActivity_MembersInjector(
      Provider<GlassInsuranceListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<GlassInsuranceListActivity> create(
      Provider<GlassInsuranceListPresenter> mPresenterProvider) {
    return new GlassInsuranceListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GlassInsuranceListActivity instance) {
    // The provider is queried on every injection; whether that gives a new or a shared presenter
    // is decided by the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
