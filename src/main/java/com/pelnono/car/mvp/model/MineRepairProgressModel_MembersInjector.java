/*
 * Writes Gson and Application into an already built MineRepairProgressModel. injectMembers takes
 * one value from each stored provider and routes it through the two static setters, which the
 * factory also uses directly.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineRepairProgressModel_MembersInjector implements MembersInjector<MineRepairProgressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineRepairProgressModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineRepairProgressModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineRepairProgressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Order is Gson, then Application. Repeated calls replace both fields with fresh provider
   * results.
   */
  @Override
  public void injectMembers(MineRepairProgressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineRepairProgressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineRepairProgressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
