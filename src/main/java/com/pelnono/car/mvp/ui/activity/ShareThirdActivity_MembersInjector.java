/*
 * Injects the presenter into ShareThirdActivity. injectMembers takes a value from the provider
 * each time it runs and passes it to BaseActivity_MembersInjector, which assigns the mPresenter
 * field.
 */
package com.pelnono.car.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.ShareThirdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareThirdActivity_MembersInjector implements MembersInjector<ShareThirdActivity> {
  private final Provider<ShareThirdPresenter> mPresenterProvider;

  public ShareThirdActivity_MembersInjector(Provider<ShareThirdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the presenter provider.
   */
  public static MembersInjector<ShareThirdActivity> create(
      Provider<ShareThirdPresenter> mPresenterProvider) {
    return new ShareThirdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareThirdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
