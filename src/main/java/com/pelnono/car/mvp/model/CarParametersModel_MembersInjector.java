/*
 * Writes the Gson and Application fields of an existing CarParametersModel as a Dagger
 * MembersInjector. Both providers are stored for its lifetime and read on every injectMembers
 * call. The static setters assign the fields directly, so they need package access, and
 * CarParametersModel_Factory calls them after construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarParametersModel_MembersInjector implements MembersInjector<CarParametersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarParametersModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarParametersModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarParametersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application, each from a new provider lookup.
   */
  @Override
  public void injectMembers(CarParametersModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CarParametersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarParametersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
