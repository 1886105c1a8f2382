/*
 * Dagger members injector that fills CarCalculatorModel's two @Inject fields. injectMembers
 * obtains a Gson and an Application from its providers and routes each through a static setter;
 * the factory reuses those same setters right after calling the constructor.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarCalculatorModel_MembersInjector
    implements MembersInjector<CarCalculatorModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarCalculatorModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarCalculatorModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarCalculatorModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarCalculatorModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the package-private field directly, which works only because this class lives in the
   * model's package.
   */
  public static void injectMGson(CarCalculatorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarCalculatorModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
