/*
 * Injects Gson and Application into a SharedLocationModel's package-visible fields. injectMembers
 * takes the values from the stored providers, and the static injectMGson and injectMApplication
 * take caller-given values. SharedLocationModel_Factory calls those static helpers right after it
 * constructs a model.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedLocationModel_MembersInjector implements MembersInjector<SharedLocationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SharedLocationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SharedLocationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SharedLocationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SharedLocationModel instance) {
    // Every call reads both providers, Gson first, and replaces any values already set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SharedLocationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * There is no null check, so passing null clears the field.
   */
  public static void injectMApplication(SharedLocationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
