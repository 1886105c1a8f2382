/*
 * Dagger members injector for ElectronicFenceInfoActivity. injectMembers takes a presenter from
 * the provider and passes it to the BaseActivity injector, which stores it as the activity's
 * mPresenter.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.ElectronicFenceInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectronicFenceInfoActivity_MembersInjector implements MembersInjector<ElectronicFenceInfoActivity> {
  private final Provider<ElectronicFenceInfoPresenter> mPresenterProvider;

  public ElectronicFenceInfoActivity_MembersInjector(Provider<ElectronicFenceInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider, the same as calling the constructor.
   */
  public static MembersInjector<ElectronicFenceInfoActivity> create(
      Provider<ElectronicFenceInfoPresenter> mPresenterProvider) {
    return new ElectronicFenceInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElectronicFenceInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
