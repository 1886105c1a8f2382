/*
 * Assigns the Gson and Application that CarRouteReplayModel takes by field injection, reading each
 * from a provider.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRouteReplayModel_MembersInjector implements MembersInjector<CarRouteReplayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Keeps the providers so injectMembers can read them each time it runs.
   */
  public CarRouteReplayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarRouteReplayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarRouteReplayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarRouteReplayModel instance) {
    // Gson is written before Application, and each provider is read once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works by plain field assignment, which needs this class to be in the model's package.
   */
  public static void injectMGson(CarRouteReplayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarRouteReplayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
