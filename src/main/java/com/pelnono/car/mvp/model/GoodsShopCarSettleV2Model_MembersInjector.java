/*
 * Fills the injected fields mGson and mApplication of a GoodsShopCarSettleV2Model that has already
 * been built. injectMembers takes one value from each provider per call and passes it to the
 * static setters. The model's factory also calls those setters directly, which keeps both
 * injection paths writing the same fields.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsShopCarSettleV2Model_MembersInjector implements MembersInjector<GoodsShopCarSettleV2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsShopCarSettleV2Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsShopCarSettleV2Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsShopCarSettleV2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application. Neither setter checks for null, so a provider that returns
   * null leaves that field null.
   */
  @Override
  public void injectMembers(GoodsShopCarSettleV2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is assigned directly, so it must not be private in the model.
   */
  public static void injectMGson(GoodsShopCarSettleV2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodsShopCarSettleV2Model instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
