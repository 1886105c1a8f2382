/*
 * Fills the Gson and Application fields of a ChangeIconModel that already exists. injectMembers
 * pulls one value from each provider and hands it to the static setters, which
 * ChangeIconModel_Factory also calls directly after constructing a model.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeIconModel_MembersInjector implements MembersInjector<ChangeIconModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeIconModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangeIconModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChangeIconModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangeIconModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works only because this class shares the model's package and
   * the field is package-private; a null argument is stored unchanged.
   */
  public static void injectMGson(ChangeIconModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChangeIconModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
