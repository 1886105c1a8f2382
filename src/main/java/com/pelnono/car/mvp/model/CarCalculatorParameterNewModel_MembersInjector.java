/*
 * Dagger members injector for CarCalculatorParameterNewModel's Gson and Application fields.
 * injectMembers fetches one value from each provider and passes it to the corresponding static
 * setter. The factory calls those same setters directly after construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarCalculatorParameterNewModel_MembersInjector
    implements MembersInjector<CarCalculatorParameterNewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarCalculatorParameterNewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarCalculatorParameterNewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarCalculatorParameterNewModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarCalculatorParameterNewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which is possible only because this injector is
   * declared in the model's package.
   */
  public static void injectMGson(CarCalculatorParameterNewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CarCalculatorParameterNewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
