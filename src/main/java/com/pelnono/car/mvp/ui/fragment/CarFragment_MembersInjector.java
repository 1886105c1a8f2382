/*
 * Injects CarFragment's presenter. injectMembers takes a CarPresenter from the provider and passes
 * it, together with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.pelnono.car.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.pelnono.car.mvp.presenter.CarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CarFragment_MembersInjector implements MembersInjector<CarFragment> {
    private final Provider<CarPresenter> mPresenterProvider;

    public CarFragment_MembersInjector(Provider<CarPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CarFragment> create(Provider<CarPresenter> mPresenterProvider) {

        return new CarFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CarFragment instance) {

        // get is called on every injection, so whether each fragment receives a new presenter
        // depends on how the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

    }
}
