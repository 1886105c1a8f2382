/*
 * Writes the two field-injected dependencies of CarSwitchDetailModel, Gson and Application, from
 * their providers.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSwitchDetailModel_MembersInjector implements MembersInjector<CarSwitchDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Holds the providers so that each injectMembers call asks them again.
   */
  public CarSwitchDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarSwitchDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarSwitchDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarSwitchDetailModel instance) {
    // Sets Gson before Application, with one provider read each.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field assignment, possible because this class shares the model's package and the field
   * is package-private.
   */
  public static void injectMGson(CarSwitchDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The same pattern for Application; the factory calls this directly after injectMGson.
   */
  public static void injectMApplication(CarSwitchDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
