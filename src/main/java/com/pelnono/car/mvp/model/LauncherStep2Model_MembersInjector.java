/*
 * Sets the Gson and Application fields on an existing LauncherStep2Model. injectMembers reads one
 * value from each stored provider and hands both to the static setters. The factory also calls
 * those setters directly right after construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LauncherStep2Model_MembersInjector implements MembersInjector<LauncherStep2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LauncherStep2Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LauncherStep2Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LauncherStep2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LauncherStep2Model instance) {
    // The Gson field is set before the Application field. Each provider is read once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the package-visible field directly, so the model's field must keep that visibility. A
  // null value is stored as given.
  public static void injectMGson(LauncherStep2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LauncherStep2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
