/*
 * Fills the Gson and Application fields of a BookingManageModel built elsewhere. injectMembers
 * takes them from the stored providers, and the static setters take explicit values;
 * BookingManageModel_Factory calls the static setters.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingManageModel_MembersInjector implements MembersInjector<BookingManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BookingManageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BookingManageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BookingManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries both providers on each call and overwrites the current field values.
   */
  @Override
  public void injectMembers(BookingManageModel instance) {
    // Each call gets fresh provider values, so calling it on a model after onDestroy sets both
    // fields that onDestroy cleared.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay package-visible.
   */
  public static void injectMGson(BookingManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the argument as is; a null value is not rejected.
   */
  public static void injectMApplication(BookingManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
