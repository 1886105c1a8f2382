/*
 * Dagger members injector for ElectronicFenceActivity. injectMembers takes a presenter from the
 * provider and passes it to the BaseActivity injector, which stores it as the activity's
 * mPresenter.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.ElectronicFencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectronicFenceActivity_MembersInjector implements MembersInjector<ElectronicFenceActivity> {
  private final Provider<ElectronicFencePresenter> mPresenterProvider;

  public ElectronicFenceActivity_MembersInjector(Provider<ElectronicFencePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider, the same as calling the constructor.
   */
  public static MembersInjector<ElectronicFenceActivity> create(
      Provider<ElectronicFencePresenter> mPresenterProvider) {
    return new ElectronicFenceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElectronicFenceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
