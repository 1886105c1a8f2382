/*
 * Fills the Gson and Application fields of an already constructed MineIntegralModel from two
 * stored providers. injectMembers pulls one value from each provider and passes it to the two
 * static setters. Other code can also call those setters directly with values it already has.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineIntegralModel_MembersInjector implements MembersInjector<MineIntegralModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineIntegralModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineIntegralModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineIntegralModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application. Each call asks both providers again, so whether instances
   * are shared depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(MineIntegralModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineIntegralModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineIntegralModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
