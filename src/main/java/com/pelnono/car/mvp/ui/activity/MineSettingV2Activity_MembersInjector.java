/*
 * Injects the presenter into MineSettingV2Activity. injectMembers takes a value from the provider
 * each time it runs and hands it to BaseActivity_MembersInjector, which sets the mPresenter field
 * the activity uses.
 */
package com.pelnono.car.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.MineSettingV2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineSettingV2Activity_MembersInjector implements MembersInjector<MineSettingV2Activity> {
  private final Provider<MineSettingV2Presenter> mPresenterProvider;

  public MineSettingV2Activity_MembersInjector(Provider<MineSettingV2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can obtain the injector
   * without naming the class.
   */
  public static MembersInjector<MineSettingV2Activity> create(
      Provider<MineSettingV2Presenter> mPresenterProvider) {
    return new MineSettingV2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineSettingV2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
