/*
 * Puts values into AdminAddTimePreModel's two injected fields. The values come from stored
 * providers via injectMembers or are passed straight to the static setters that the factory relies
 * on.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminAddTimePreModel_MembersInjector implements MembersInjector<AdminAddTimePreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminAddTimePreModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AdminAddTimePreModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdminAddTimePreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AdminAddTimePreModel instance) {
    // Each provider is asked once per call, so a repeat call can replace both fields if the
    // providers return new objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to a package-access field from the same package; making the field private
   * would stop this compiling.
   */
  public static void injectMGson(AdminAddTimePreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AdminAddTimePreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
