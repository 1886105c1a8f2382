/*
 * Performs field injection on an already constructed GesturePasswordModel. injectMembers takes a
 * value from each provider and hands it to the static setters. The factory calls the same setters
 * directly with resolved values.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GesturePasswordModel_MembersInjector implements MembersInjector<GesturePasswordModel> {
  /**
   * Resolved freshly on each injectMembers call rather than once at creation.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GesturePasswordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GesturePasswordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GesturePasswordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GesturePasswordModel instance) {
    // Assigns Gson and then Application, one provider lookup each.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the model's package-visible field directly.
   */
  public static void injectMGson(GesturePasswordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GesturePasswordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
