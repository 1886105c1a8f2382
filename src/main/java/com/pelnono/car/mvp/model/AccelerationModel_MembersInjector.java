/*
 * Fills the Gson and Application fields of an AccelerationModel that already exists. injectMembers
 * pulls one value from each provider. The static inject methods let a factory assign values it has
 * already resolved.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccelerationModel_MembersInjector implements MembersInjector<AccelerationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccelerationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccelerationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AccelerationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AccelerationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works because the field has package access and this class
   * sits in the same package.
   */
  public static void injectMGson(AccelerationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccelerationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
