/*
 * Dagger members injector that fills the activity's presenter: injectMembers asks the Provider for
 * a presenter on each call and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelnono.car.mvp.ui.activity.push;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.RemoteAssistancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteAssistanceActivity_MembersInjector implements MembersInjector<RemoteAssistanceActivity> {
  private final Provider<RemoteAssistancePresenter> mPresenterProvider;

  public RemoteAssistanceActivity_MembersInjector(
      Provider<RemoteAssistancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<RemoteAssistanceActivity> create(
      Provider<RemoteAssistancePresenter> mPresenterProvider) {
    return new RemoteAssistanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RemoteAssistanceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
