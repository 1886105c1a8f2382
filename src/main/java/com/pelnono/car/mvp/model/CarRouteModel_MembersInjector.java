/*
 * Writes CarRouteModel's Gson and Application fields from their providers, either together through
 * injectMembers or one at a time through the static setters that the factory calls.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRouteModel_MembersInjector implements MembersInjector<CarRouteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarRouteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarRouteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarRouteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarRouteModel instance) {
    // Sets Gson first, then Application, pulling one value from each provider.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field assignment, possible because the field is package-private and this class is in
   * the same package.
   */
  public static void injectMGson(CarRouteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarRouteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
