package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.BindCarBoxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives BindCarBoxActivity its presenter from the provider each time injectMembers runs.
 */
public final class BindCarBoxActivity_MembersInjector implements MembersInjector<BindCarBoxActivity> {
  private final Provider<BindCarBoxPresenter> mPresenterProvider;

  public BindCarBoxActivity_MembersInjector(Provider<BindCarBoxPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindCarBoxActivity> create(
      Provider<BindCarBoxPresenter> mPresenterProvider) {
    return new BindCarBoxActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(BindCarBoxActivity instance) {
    // Fills the presenter field held in BaseActivity, which onClick then uses as mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
