/*
 * Supplies a ShareCarListActivity with its presenter by taking one from the given provider and
 * storing it through the base activity's presenter injector.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.ShareCarListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareCarListActivity_MembersInjector implements MembersInjector<ShareCarListActivity> {
  private final Provider<ShareCarListPresenter> mPresenterProvider;

  public ShareCarListActivity_MembersInjector(Provider<ShareCarListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareCarListActivity> create(
      Provider<ShareCarListPresenter> mPresenterProvider) {
    return new ShareCarListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareCarListActivity instance) {
    // Calls the provider on every injection and assigns whatever it returns to the activity's
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
