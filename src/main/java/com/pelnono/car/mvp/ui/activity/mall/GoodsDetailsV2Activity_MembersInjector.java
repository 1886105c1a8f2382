/*
 * Dagger members injector that takes a presenter from its provider and puts it into the activity's
 * mPresenter field through the base activity injector.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.GoodsDetailsV2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailsV2Activity_MembersInjector implements MembersInjector<GoodsDetailsV2Activity> {
    private final Provider<GoodsDetailsV2Presenter> mPresenterProvider;

    public GoodsDetailsV2Activity_MembersInjector(Provider<GoodsDetailsV2Presenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<GoodsDetailsV2Activity> create(Provider<GoodsDetailsV2Presenter> provider) {
        return new GoodsDetailsV2Activity_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(GoodsDetailsV2Activity goodsDetailsActivity) {
        // Each call takes a new get() from the provider, so its scoping decides whether instances
        // are shared.
        BaseActivity_MembersInjector.injectMPresenter(goodsDetailsActivity, this.mPresenterProvider.get());
    }
}
