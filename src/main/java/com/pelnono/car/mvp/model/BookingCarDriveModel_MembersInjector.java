/*
 * Sets the Gson and Application fields of an existing BookingCarDriveModel. injectMembers takes
 * the values from the stored providers, while the static inject methods take values from the
 * caller; BookingCarDriveModel_Factory uses the static methods.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingCarDriveModel_MembersInjector implements MembersInjector<BookingCarDriveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BookingCarDriveModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BookingCarDriveModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BookingCarDriveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries both providers on each call and overwrites the current field values.
   */
  @Override
  public void injectMembers(BookingCarDriveModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so the order does
    // not change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay package-visible.
   */
  public static void injectMGson(BookingCarDriveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A null argument is stored as is, with no check.
   */
  public static void injectMApplication(BookingCarDriveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
