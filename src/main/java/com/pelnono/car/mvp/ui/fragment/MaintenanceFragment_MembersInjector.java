/*
 * Injects a presenter into MaintenanceFragment. Each injectMembers call asks the provider given to
 * the constructor or to create for a presenter and stores it on the fragment through
 * BaseFragment_MembersInjector.injectMPresenter; the provider's scoping decides whether it is a
 * fresh instance.
 */
package com.pelnono.car.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.pelnono.car.mvp.presenter.MaintenancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceFragment_MembersInjector implements MembersInjector<MaintenanceFragment> {
  private final Provider<MaintenancePresenter> mPresenterProvider;

  public MaintenanceFragment_MembersInjector(Provider<MaintenancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintenanceFragment> create(
      Provider<MaintenancePresenter> mPresenterProvider) {
    return new MaintenanceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
