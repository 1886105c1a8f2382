/*
 * Gives the phone-info activity its presenter by pulling one from the stored provider each time
 * injectMembers runs and assigning it through the base activity's injector.
 */
package com.pelnono.car.mvp.ui.activity.golo;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.MyCarPhoneInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCarPhoneInfoActivity_MembersInjector implements MembersInjector<MyCarPhoneInfoActivity> {
  private final Provider<MyCarPhoneInfoPresenter> mPresenterProvider;

  public MyCarPhoneInfoActivity_MembersInjector(
      Provider<MyCarPhoneInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCarPhoneInfoActivity> create(
      Provider<MyCarPhoneInfoPresenter> mPresenterProvider) {
    return new MyCarPhoneInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCarPhoneInfoActivity instance) {
    // The activity does not choose between a fresh and a reused presenter; that is up to the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
