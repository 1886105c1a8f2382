/*
 * Fills the Gson and Application fields on a DataCenterModel that already exists. injectMembers
 * draws one value from each provider and hands it to the static setters, which
 * DataCenterModel_Factory also calls after construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataCenterModel_MembersInjector implements MembersInjector<DataCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataCenterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataCenterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DataCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataCenterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field assignment that works because this class is in the model's package and the field
   * is package-private; null is written as given.
   */
  public static void injectMGson(DataCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
