/*
 * Assigns Gson and Application into an existing SubActivityModel. injectMembers uses the providers
 * held here, and the static helpers assign values given by the caller. SubActivityModel_Factory
 * calls the static helpers after construction, so both routes end in the same field state.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubActivityModel_MembersInjector implements MembersInjector<SubActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SubActivityModel instance) {
    // Both providers are read on each call in the order Gson then Application, and earlier field
    // values are replaced.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The assignment reaches the package-visible field directly and does no null check.
   */
  public static void injectMGson(SubActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SubActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
