/*
 * Sets the Gson and Application fields of an existing GoodsShareModel. injectMembers takes one
 * value from each provider and hands it to the static setters, which the model's factory also uses
 * after construction.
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
public final class GoodsShareModel_MembersInjector implements MembersInjector<GoodsShareModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsShareModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsShareModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsShareModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Queries both providers on every call, Gson first and then Application.
  @Override
  public void injectMembers(GoodsShareModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct field write, so the model's mGson must stay package-visible.
  public static void injectMGson(GoodsShareModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodsShareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
