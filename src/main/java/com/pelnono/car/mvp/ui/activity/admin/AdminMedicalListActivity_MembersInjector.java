/*
 * Supplies the presenter to an AdminMedicalListActivity. create wraps a provider, and
 * injectMembers takes one presenter from it and stores it in the activity's base presenter field,
 * which must happen before any screen code uses mPresenter.
 */
package com.pelnono.car.mvp.ui.activity.admin;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.AdminMedicalListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminMedicalListActivity_MembersInjector implements MembersInjector<AdminMedicalListActivity> {
  private final Provider<AdminMedicalListPresenter> mPresenterProvider;

  public AdminMedicalListActivity_MembersInjector(
      Provider<AdminMedicalListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdminMedicalListActivity> create(
      Provider<AdminMedicalListPresenter> mPresenterProvider) {
    return new AdminMedicalListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdminMedicalListActivity instance) {
    // Calls get once per injected instance; whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
