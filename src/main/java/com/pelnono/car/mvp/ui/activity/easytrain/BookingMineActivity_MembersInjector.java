/*
 * Supplies the activity's presenter through the base class injector: injectMembers takes a value
 * from the provider on each call and passes it to BaseActivity_MembersInjector.injectMPresenter,
 * which assigns it to the activity. create is a static shortcut for the constructor.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.BookingMinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingMineActivity_MembersInjector implements MembersInjector<BookingMineActivity> {
  private final Provider<BookingMinePresenter> mPresenterProvider;

  public BookingMineActivity_MembersInjector(
      Provider<BookingMinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BookingMineActivity> create(
      Provider<BookingMinePresenter> mPresenterProvider) {
    return new BookingMineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BookingMineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
