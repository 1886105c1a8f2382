/*
 * Fills AdminAddTime_sginModel's two injected fields. injectMembers reads from the stored
 * providers, while the static setters accept values directly and are called by the factory as
 * well.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminAddTime_sginModel_MembersInjector implements MembersInjector<AdminAddTime_sginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminAddTime_sginModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AdminAddTime_sginModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdminAddTime_sginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AdminAddTime_sginModel instance) {
    // Draws one value from each provider on every call, so calling it again may replace both
    // fields with new objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the field directly, which relies on mGson being package-private and this class being in
   * the same package; a private field would break it.
   */
  public static void injectMGson(AdminAddTime_sginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AdminAddTime_sginModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
