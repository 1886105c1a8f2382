/*
 * Sets the Gson and Application fields on a CarCheckingModel that already exists. injectMembers
 * reads both providers and hands the values to the two static setters. The factory calls the same
 * setters directly, so the fields are assigned the same way on both paths.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarCheckingModel_MembersInjector implements MembersInjector<CarCheckingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarCheckingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarCheckingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarCheckingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarCheckingModel instance) {
    // Gson is set before the Application, and each set takes a new get() from its provider.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson in CarCheckingModel must not be private.
   */
  public static void injectMGson(CarCheckingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarCheckingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
