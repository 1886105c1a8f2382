/*
 * Gives a PreBuyGoodsActivity its presenter: the constructor or create stores a Provider, and each
 * injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.PreBuyGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreBuyGoodsActivity_MembersInjector implements MembersInjector<PreBuyGoodsActivity> {
  private final Provider<PreBuyGoodsPresenter> mPresenterProvider;

  public PreBuyGoodsActivity_MembersInjector(Provider<PreBuyGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreBuyGoodsActivity> create(
      Provider<PreBuyGoodsPresenter> mPresenterProvider) {
    return new PreBuyGoodsActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(PreBuyGoodsActivity instance) {
    // get() runs on every call, so the provider's scope decides whether a fresh or a shared
    // presenter is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
