/*
 * Dagger members injector for BindGeelyActivity. It wraps a presenter Provider, and each
 * injectMembers call takes one presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static route to the same constructor.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.BindGeelyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindGeelyActivity_MembersInjector implements MembersInjector<BindGeelyActivity> {
  // Supplies the presenter each time members are injected.
  private final Provider<BindGeelyPresenter> mPresenterProvider;

  public BindGeelyActivity_MembersInjector(
      Provider<BindGeelyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory matching the constructor; it returns the injector typed as the MembersInjector
  // interface.
  public static MembersInjector<BindGeelyActivity> create(
      Provider<BindGeelyPresenter> mPresenterProvider) {
    return new BindGeelyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindGeelyActivity instance) {
    // Only the presenter is injected; views are bound separately through ButterKnife.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
