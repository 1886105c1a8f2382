/*
 * Injects MaintenanceManagementFragment for Dagger. It holds a presenter provider, and
 * injectMembers takes a presenter from that provider and hands it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's presenter field.
 * Whether each injection gets a fresh presenter depends on how the provider is scoped.
 */
package com.pelnono.car.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.pelnono.car.mvp.presenter.MaintenanceManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MaintenanceManagementFragment_MembersInjector implements MembersInjector<MaintenanceManagementFragment> {
  private final Provider<MaintenanceManagementPresenter> mPresenterProvider;

  public MaintenanceManagementFragment_MembersInjector(
      Provider<MaintenanceManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintenanceManagementFragment> create(
      Provider<MaintenanceManagementPresenter> mPresenterProvider) {
    return new MaintenanceManagementFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceManagementFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
