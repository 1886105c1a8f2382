/*
 * Sets mGson and mApplication on an already constructed CarModel as a Dagger MembersInjector.
 * injectMembers pulls one value from each provider per call. The static setters assign the
 * package-visible fields directly and are shared with CarModel_Factory.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarModel_MembersInjector implements MembersInjector<CarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Looks up Gson and then Application on every call instead of caching them.
   */
  @Override
  public void injectMembers(CarModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
