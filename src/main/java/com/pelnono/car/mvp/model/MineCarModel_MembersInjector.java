/*
 * Injects Gson and Application into an existing MineCarModel by assigning its package-private
 * fields. injectMembers reads both stored providers and passes the values to the static setters,
 * which MineCarModel_Factory also calls directly after constructing a model.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MineCarModel_MembersInjector implements MembersInjector<MineCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineCarModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineCarModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MineCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineCarModel instance) {
    // Each call asks both providers again, so the injected values depend on what those providers
    // return at that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineCarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
