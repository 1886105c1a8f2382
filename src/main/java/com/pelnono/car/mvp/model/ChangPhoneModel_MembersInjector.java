/*
 * Assigns ChangPhoneModel's Gson and Application from their providers, through injectMembers or
 * through the static setters the factory uses.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangPhoneModel_MembersInjector implements MembersInjector<ChangPhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangPhoneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangPhoneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChangPhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangPhoneModel instance) {
    // Gson goes in before Application, and each is read once from its provider.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct assignment to the package-private field, which needs this class to be in the model's
   * package.
   */
  public static void injectMGson(ChangPhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Called by ChangPhoneModel_Factory right after injectMGson.
   */
  public static void injectMApplication(ChangPhoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
