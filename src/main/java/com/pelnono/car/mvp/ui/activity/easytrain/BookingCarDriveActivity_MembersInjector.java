/*
 * Dagger members injector that sets the activity's presenter from a provider, handing the field
 * write to the base activity's injector.
 */
package com.pelnono.car.mvp.ui.activity.easytrain;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pelnono.car.mvp.presenter.BookingCarDrivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingCarDriveActivity_MembersInjector implements MembersInjector<BookingCarDriveActivity> {
  // Asked for a presenter on every injectMembers call, so whether instances are shared depends on
  // the provider's scope.
  private final Provider<BookingCarDrivePresenter> mPresenterProvider;

  public BookingCarDriveActivity_MembersInjector(
      Provider<BookingCarDrivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BookingCarDriveActivity> create(
      Provider<BookingCarDrivePresenter> mPresenterProvider) {
    return new BookingCarDriveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BookingCarDriveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
