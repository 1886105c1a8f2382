/*
 * Copies the provided Gson and Application into a CarCompareModel's fields. injectMembers gets
 * both values and delegates to two static setters, which CarCompareModel_Factory also calls after
 * construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarCompareModel_MembersInjector implements MembersInjector<CarCompareModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarCompareModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarCompareModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarCompareModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarCompareModel instance) {
    // Gson comes from its provider first, then the Application, with one get() from each per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight to the field, so mGson in CarCompareModel has to stay visible within this
   * package.
   */
  public static void injectMGson(CarCompareModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarCompareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
