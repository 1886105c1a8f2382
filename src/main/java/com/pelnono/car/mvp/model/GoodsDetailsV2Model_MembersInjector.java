/*
 * Sets the Gson and Application fields of an existing GoodsDetailsV2Model. injectMembers takes one
 * value from each provider and passes it to the static setters; the model's factory also calls
 * those setters right after construction.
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
public final class GoodsDetailsV2Model_MembersInjector implements MembersInjector<GoodsDetailsV2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsDetailsV2Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsDetailsV2Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsDetailsV2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Both providers are queried on every call, Gson first and then Application.
  @Override
  public void injectMembers(GoodsDetailsV2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct field assignment, so mGson on the model must stay package-visible.
  public static void injectMGson(GoodsDetailsV2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodsDetailsV2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
