/*
 * Dagger members injector that fills BossMailListModel's two @Inject fields from its providers.
 * injectMembers takes one value from each provider and passes it to the static setters, which the
 * factory also calls directly right after construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BossMailListModel_MembersInjector implements MembersInjector<BossMailListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BossMailListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BossMailListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BossMailListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BossMailListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which compiles only because this class sits in the
   * model's own package.
   */
  public static void injectMGson(BossMailListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BossMailListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
