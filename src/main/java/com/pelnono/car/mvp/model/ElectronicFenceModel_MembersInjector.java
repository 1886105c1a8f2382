/*
 * Performs field injection for an ElectronicFenceModel that is already constructed. The instance
 * method resolves both providers and delegates to the static setters. The factory calls those same
 * setters with values it has already obtained.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectronicFenceModel_MembersInjector implements MembersInjector<ElectronicFenceModel> {
  /**
   * Stored as a provider so each injectMembers call can fetch a value at that moment.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElectronicFenceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElectronicFenceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElectronicFenceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElectronicFenceModel instance) {
    // Sets Gson and then Application; each provider is queried once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to the model's package-visible field; no validation is done on the value.
   */
  public static void injectMGson(ElectronicFenceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ElectronicFenceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
