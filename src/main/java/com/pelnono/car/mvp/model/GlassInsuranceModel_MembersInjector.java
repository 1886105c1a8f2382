/*
 * Sets the Gson and Application fields of an existing GlassInsuranceModel. injectMembers pulls one
 * value from each provider and hands it to the static setters, which the model's factory also
 * calls after construction.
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
public final class GlassInsuranceModel_MembersInjector implements MembersInjector<GlassInsuranceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GlassInsuranceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GlassInsuranceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GlassInsuranceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Each call draws a fresh value from both providers, Gson first and then Application.
  @Override
  public void injectMembers(GlassInsuranceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes straight into the model's field, so that field must stay reachable from this package.
  public static void injectMGson(GlassInsuranceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GlassInsuranceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
