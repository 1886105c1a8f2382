/*
 * Writes the Gson and Application dependencies into the package-private fields of an existing
 * MineCarChangeModel. injectMembers takes one value from each provider per call and passes it to
 * the static setters, and MineCarChangeModel_Factory also calls these setters directly after
 * construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MineCarChangeModel_MembersInjector implements MembersInjector<MineCarChangeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineCarChangeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineCarChangeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MineCarChangeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineCarChangeModel instance) {
    // Each injection calls get on both providers again, so what the fields receive depends on what
    // those providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineCarChangeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineCarChangeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
