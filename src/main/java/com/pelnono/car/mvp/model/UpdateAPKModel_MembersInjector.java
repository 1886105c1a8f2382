/*
 * Sets the Gson and Application fields of an existing UpdateAPKModel from two providers.
 * injectMembers reads one value from each provider at call time and writes it through the static
 * helpers. Other code can also call those helpers directly to set a single field.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAPKModel_MembersInjector implements MembersInjector<UpdateAPKModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateAPKModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpdateAPKModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpdateAPKModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UpdateAPKModel instance) {
    // Values are read from the providers on every call and are not cached in this class.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field with package access, so this class must stay in UpdateAPKModel's package; no
   * null check is made.
   */
  public static void injectMGson(UpdateAPKModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UpdateAPKModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
