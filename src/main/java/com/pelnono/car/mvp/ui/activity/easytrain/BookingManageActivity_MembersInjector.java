/*
 * Supplies the activity's presenter through the base class injector: injectMembers takes a value
 * from the provider on each call and passes it to BaseActivity_MembersInjector.injectMPresenter,
 * which assigns it to the activity. create is a static shortcut for the constructor.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.BookingManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingManageActivity_MembersInjector implements MembersInjector<BookingManageActivity> {
  private final Provider<BookingManagePresenter> mPresenterProvider;

  public BookingManageActivity_MembersInjector(Provider<BookingManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BookingManageActivity> create(
      Provider<BookingManagePresenter> mPresenterProvider) {
    return new BookingManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BookingManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
