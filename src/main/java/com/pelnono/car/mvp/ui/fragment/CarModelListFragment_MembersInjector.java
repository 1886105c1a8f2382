/*
 * Injects a presenter into CarModelListFragment. On each injectMembers call, the provider given to
 * the constructor or to create is asked for a presenter, and the result is stored on the fragment
 * through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.pelnono.car.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.pelnono.car.mvp.presenter.CarModelListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarModelListFragment_MembersInjector implements MembersInjector<CarModelListFragment> {
  private final Provider<CarModelListPresenter> mPresenterProvider;

  public CarModelListFragment_MembersInjector(Provider<CarModelListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarModelListFragment> create(
      Provider<CarModelListPresenter> mPresenterProvider) {
    return new CarModelListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarModelListFragment instance) {
    // The provider's scoping decides whether repeated injections receive the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
