/*
 * Assigns AdminAddTimeModel's two injected fields. It uses either the stored providers in
 * injectMembers or values passed straight to the static setters, which the factory also calls.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminAddTimeModel_MembersInjector implements MembersInjector<AdminAddTimeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminAddTimeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AdminAddTimeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdminAddTimeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AdminAddTimeModel instance) {
    // Draws one value from each provider per call, so repeating the call may overwrite both fields
    // with different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly; this works only while the field is not private and
   * both classes share a package.
   */
  public static void injectMGson(AdminAddTimeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AdminAddTimeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
