/*
 * Injects the share screen's presenter. Each injectMembers call asks the provider for a presenter
 * and stores it in the base activity's mPresenter field through BaseActivity_MembersInjector.
 * create() wraps a given provider in a new injector.
 */
package com.pelnono.car.mvp.ui.activity.mall;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.GoodsSharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GoodsShareActivity_MembersInjector implements MembersInjector<GoodsShareActivity> {
  private final Provider<GoodsSharePresenter> mPresenterProvider;

  public GoodsShareActivity_MembersInjector(Provider<GoodsSharePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsShareActivity> create(
      Provider<GoodsSharePresenter> mPresenterProvider) {
    return new GoodsShareActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsShareActivity instance) {
    // Whether each call yields a new presenter or the same one depends on how the provider is
    // scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
