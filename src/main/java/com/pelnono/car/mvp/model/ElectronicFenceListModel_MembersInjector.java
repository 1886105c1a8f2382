/*
 * Fills the two field-injected members of an ElectronicFenceListModel that already exists.
 * injectMembers pulls a value from each stored provider and passes it to the static setters. The
 * factory calls those setters directly with values it has already resolved.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectronicFenceListModel_MembersInjector implements MembersInjector<ElectronicFenceListModel> {
  /**
   * Held, not resolved, so each injectMembers call fetches a fresh value from the provider.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElectronicFenceListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElectronicFenceListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElectronicFenceListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElectronicFenceListModel instance) {
    // Gson first, then Application; each provider is asked once per call and its value is not
    // cached here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, with no constructor or setter on the model
   * involved.
   */
  public static void injectMGson(ElectronicFenceListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ElectronicFenceListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
