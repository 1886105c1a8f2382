/*
 * Injects a BTTestPresenter into BTTestActivity. The provider is stored at construction, and each
 * injectMembers call takes one presenter from it and sets it through
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory equal to the
 * constructor.
 */
package com.pelnono.car.mvp.ui.activity.control;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.BTTestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BTTestActivity_MembersInjector implements MembersInjector<BTTestActivity> {
  private final Provider<BTTestPresenter> mPresenterProvider;

  public BTTestActivity_MembersInjector(Provider<BTTestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BTTestActivity> create(
      Provider<BTTestPresenter> mPresenterProvider) {
    return new BTTestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BTTestActivity instance) {
    // A new get() runs on each call, so whether presenters are shared depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
