/*
 * Assigns the Gson and Application dependencies to an existing WXBindingModel. The static helpers
 * are the only place this class writes the fields, and WXBindingModel_Factory also uses them.
 * injectMembers reads each provider once and passes the values to the helpers, Gson first.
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
public final class WXBindingModel_MembersInjector implements MembersInjector<WXBindingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WXBindingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WXBindingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WXBindingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WXBindingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct field access requires this class to share WXBindingModel's package, because those
  // fields have no access modifier.
  public static void injectMGson(WXBindingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WXBindingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
