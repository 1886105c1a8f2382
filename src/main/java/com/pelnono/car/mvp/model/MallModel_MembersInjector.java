/*
 * Assigns the Gson and Application fields of a MallModel that already exists. injectMembers takes
 * one value from each provider and passes it to the matching static setter; MallModel_Factory
 * calls those same setters right after construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallModel_MembersInjector implements MembersInjector<MallModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MallModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MallModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MallModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MallModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to a package-private field, allowed only from the same package; the value is
   * stored without a null check.
   */
  public static void injectMGson(MallModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MallModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
