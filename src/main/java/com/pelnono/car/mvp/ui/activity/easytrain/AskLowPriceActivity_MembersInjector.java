/*
 * Dagger members injector for AskLowPriceActivity. It holds a presenter Provider, and each
 * injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter for the given activity. create and the constructor
 * build the same injector.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.AskLowPricePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskLowPriceActivity_MembersInjector implements MembersInjector<AskLowPriceActivity> {
  // Supplies the presenter each time members are injected.
  private final Provider<AskLowPricePresenter> mPresenterProvider;

  public AskLowPriceActivity_MembersInjector(
      Provider<AskLowPricePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory matching the constructor; it returns the injector typed as the MembersInjector
  // interface.
  public static MembersInjector<AskLowPriceActivity> create(
      Provider<AskLowPricePresenter> mPresenterProvider) {
    return new AskLowPriceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AskLowPriceActivity instance) {
    // Only the presenter is injected; views are bound separately through ButterKnife.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
