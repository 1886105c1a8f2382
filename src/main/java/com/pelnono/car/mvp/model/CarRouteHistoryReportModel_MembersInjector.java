/*
 * Fills the two field-injected dependencies of CarRouteHistoryReportModel, reading each from its
 * provider and writing it straight into the package-private field.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRouteHistoryReportModel_MembersInjector implements MembersInjector<CarRouteHistoryReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarRouteHistoryReportModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarRouteHistoryReportModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarRouteHistoryReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarRouteHistoryReportModel instance) {
    // Gson is set before Application, and each provider is asked once per injectMembers call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so the factory can reuse it. It works only because this class shares the model's
   * package and the field is not private.
   */
  public static void injectMGson(CarRouteHistoryReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarRouteHistoryReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
