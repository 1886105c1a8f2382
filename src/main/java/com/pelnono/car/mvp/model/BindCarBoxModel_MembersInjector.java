/*
 * Assigns the Gson and Application fields of BindCarBoxModel by direct writes to its
 * package-visible fields. injectMembers pulls one value from each provider per call and passes
 * them to the static setters, which the factory calls as well.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindCarBoxModel_MembersInjector implements MembersInjector<BindCarBoxModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindCarBoxModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindCarBoxModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BindCarBoxModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindCarBoxModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check; a second call overwrites the earlier value.
   */
  public static void injectMGson(BindCarBoxModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same plain assignment for the Application field.
   */
  public static void injectMApplication(BindCarBoxModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
