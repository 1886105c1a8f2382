/*
 * Dagger members injector for BossMailModel's Gson and Application fields. injectMembers draws one
 * value from each provider and hands it to the matching static setter; the factory calls the same
 * setters after construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BossMailModel_MembersInjector implements MembersInjector<BossMailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BossMailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BossMailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BossMailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BossMailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which relies on this class sharing the model's
   * package.
   */
  public static void injectMGson(BossMailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BossMailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
