/*
 * Supplies GoodsOrderDetailsActivity with its presenter. The injector keeps a Provider; each
 * injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.GoodsOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsOrderDetailsActivity_MembersInjector implements MembersInjector<GoodsOrderDetailsActivity> {
    private final Provider<GoodsOrderDetailsPresenter> mPresenterProvider;

    public GoodsOrderDetailsActivity_MembersInjector(Provider<GoodsOrderDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GoodsOrderDetailsActivity> create(Provider<GoodsOrderDetailsPresenter> mPresenterProvider) {
        return new GoodsOrderDetailsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GoodsOrderDetailsActivity instance) {
        // Has to run before onResume or onViewClicked, since both call mPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
