/*
 * Sets the Gson and Application fields of an existing GoodsOrderDetailsModel. injectMembers draws
 * one value from each provider and passes it to the static setters, which the model's factory also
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
public final class GoodsOrderDetailsModel_MembersInjector implements MembersInjector<GoodsOrderDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsOrderDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsOrderDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsOrderDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Each call draws fresh values from both providers, Gson first and then Application.
  @Override
  public void injectMembers(GoodsOrderDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the field directly, so it must remain visible from this package.
  public static void injectMGson(GoodsOrderDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodsOrderDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
