/*
 * Sets the presenter on an OrderListFragment: injectMembers takes a presenter from the Provider
 * and hands it, together with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 * create is a static factory that builds the same injector.
 */
package com.pelnono.car.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.pelnono.car.mvp.presenter.OrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
    private final Provider<OrderListPresenter> mPresenterProvider;

    public OrderListFragment_MembersInjector(Provider<OrderListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderListFragment> create(Provider<OrderListPresenter> mPresenterProvider) {
        return new OrderListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderListFragment instance) {
        // get is called on every injection; whether it returns a new presenter or a shared one
        // depends on the provider.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
