/*
 * Injects Gson and Application into a BookingServiceModel that already exists. injectMembers takes
 * them from its providers, and the static setters take given values; BookingServiceModel_Factory
 * uses the static setters.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingServiceModel_MembersInjector implements MembersInjector<BookingServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BookingServiceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BookingServiceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BookingServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries both providers on each call and overwrites the current field values.
   */
  @Override
  public void injectMembers(BookingServiceModel instance) {
    // Both providers are queried on every call, so repeated injection can swap in different
    // instances if the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay package-visible.
   */
  public static void injectMGson(BookingServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The value is written without checks, null included.
   */
  public static void injectMApplication(BookingServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
