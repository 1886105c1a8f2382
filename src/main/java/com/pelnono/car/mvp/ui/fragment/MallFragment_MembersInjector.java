/*
 * Injects MallFragment for Dagger. It stores a presenter provider, and injectMembers gets a
 * MallPresenter from it and passes it to BaseFragment_MembersInjector.injectMPresenter, which sets
 * the fragment's presenter field.
 */
package com.pelnono.car.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.pelnono.car.mvp.presenter.MallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MallFragment_MembersInjector implements MembersInjector<MallFragment> {
  private final Provider<MallPresenter> mPresenterProvider;

  public MallFragment_MembersInjector(Provider<MallPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MallFragment> create(Provider<MallPresenter> mPresenterProvider) {
    return new MallFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MallFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
