/*
 * Fills the Gson and Application fields of a MinPicShowModel that has already been built.
 * injectMembers reads each provider once and forwards the value to the corresponding static
 * setter. MinPicShowModel_Factory relies on these same setters right after construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinPicShowModel_MembersInjector implements MembersInjector<MinPicShowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MinPicShowModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MinPicShowModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MinPicShowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MinPicShowModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which only same-package code can do; whatever
   * value arrives, null included, is stored.
   */
  public static void injectMGson(MinPicShowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MinPicShowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
