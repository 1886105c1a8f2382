/*
 * Sets the Gson and Application fields of an existing CarControlMainModel. injectMembers reads
 * each provider once and hands the value to a static setter. CarControlMainModel_Factory calls the
 * same setters right after construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarControlMainModel_MembersInjector implements MembersInjector<CarControlMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarControlMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarControlMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarControlMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarControlMainModel instance) {
    // One get() per provider on each call, with Gson set before the Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field access requires mGson in CarControlMainModel to be non-private.
   */
  public static void injectMGson(CarControlMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarControlMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
