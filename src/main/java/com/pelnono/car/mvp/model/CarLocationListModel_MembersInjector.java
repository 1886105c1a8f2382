/*
 * Sets the Gson and Application fields of a CarLocationListModel once the object already exists,
 * as a Dagger MembersInjector. The two providers are kept for the injector's lifetime and queried
 * on every injectMembers call. The static setters assign the model's fields directly, so those
 * fields need package access.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarLocationListModel_MembersInjector implements MembersInjector<CarLocationListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarLocationListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarLocationListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarLocationListModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  /**
   * Asks each provider again on every call, Gson before Application, so repeated calls may set
   * different instances when a provider is unscoped.
   */
  @Override
  public void injectMembers(CarLocationListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CarLocationListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarLocationListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
