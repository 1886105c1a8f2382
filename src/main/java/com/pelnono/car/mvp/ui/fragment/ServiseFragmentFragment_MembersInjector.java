/*
 * Supplies the fragment's presenter. The Provider is stored by the constructor or by create. Each
 * injectMembers call asks it for a presenter and passes that to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the presenter on the given fragment.
 */
package com.pelnono.car.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.pelnono.car.mvp.presenter.ServiseFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiseFragmentFragment_MembersInjector implements MembersInjector<ServiseFragmentFragment> {
  private final Provider<ServiseFragmentPresenter> mPresenterProvider;

  public ServiseFragmentFragment_MembersInjector(Provider<ServiseFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiseFragmentFragment> create(Provider<ServiseFragmentPresenter> mPresenterProvider) {
    return new ServiseFragmentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiseFragmentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
