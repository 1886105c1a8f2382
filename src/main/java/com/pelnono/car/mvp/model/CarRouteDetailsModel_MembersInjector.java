/*
 * Fills mGson and mApplication on a CarRouteDetailsModel that already exists, as a Dagger
 * MembersInjector. Both providers are kept and read again on every injectMembers call. The static
 * setters assign the fields directly, needing package access, and CarRouteDetailsModel_Factory
 * uses them right after construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRouteDetailsModel_MembersInjector implements MembersInjector<CarRouteDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarRouteDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarRouteDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarRouteDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected first, then Application, and each comes from a fresh provider lookup.
   */
  @Override
  public void injectMembers(CarRouteDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CarRouteDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarRouteDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
