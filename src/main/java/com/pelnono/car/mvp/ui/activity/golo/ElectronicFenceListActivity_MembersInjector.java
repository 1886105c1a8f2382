/*
 * Supplies ElectronicFenceListActivity with its presenter when injected. create wraps a presenter
 * provider, and each injectMembers call hands whatever that provider returns to
 * BaseActivity_MembersInjector.injectMPresenter, which assigns it to the activity.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.ElectronicFenceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectronicFenceListActivity_MembersInjector implements MembersInjector<ElectronicFenceListActivity> {
  private final Provider<ElectronicFenceListPresenter> mPresenterProvider;

  public ElectronicFenceListActivity_MembersInjector(Provider<ElectronicFenceListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElectronicFenceListActivity> create(Provider<ElectronicFenceListPresenter> mPresenterProvider) {
    return new ElectronicFenceListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElectronicFenceListActivity instance) {
    // The provider is queried on every injection, so the provider's scope decides whether
    // activities share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
