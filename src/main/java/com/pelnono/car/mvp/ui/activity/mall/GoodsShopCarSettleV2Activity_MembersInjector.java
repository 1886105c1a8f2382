/*
 * Gives GoodsShopCarSettleV2Activity its presenter. injectMembers takes the instance the Provider
 * returns and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the presenter
 * field inherited from BaseActivity. create is a static factory equal to calling the constructor.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.GoodsShopCarSettleV2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GoodsShopCarSettleV2Activity_MembersInjector
    implements MembersInjector<GoodsShopCarSettleV2Activity> {
  private final Provider<GoodsShopCarSettleV2Presenter> mPresenterProvider;

  public GoodsShopCarSettleV2Activity_MembersInjector(
      Provider<GoodsShopCarSettleV2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsShopCarSettleV2Activity> create(
      Provider<GoodsShopCarSettleV2Presenter> mPresenterProvider) {
    return new GoodsShopCarSettleV2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsShopCarSettleV2Activity instance) {
    // Reached through inject(this) in the activity's setupActivityComponent.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
