/*
 * Fills the injected Gson and Application fields of an existing CarModelListModel as a Dagger
 * MembersInjector. injectMembers reads both providers on each call. The static setters are also
 * used by CarModelListModel_Factory. They write the fields directly, which relies on the fields
 * not being private.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarModelListModel_MembersInjector implements MembersInjector<CarModelListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarModelListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarModelListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarModelListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set first, then Application, each from a fresh provider lookup.
   */
  @Override
  public void injectMembers(CarModelListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CarModelListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarModelListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
