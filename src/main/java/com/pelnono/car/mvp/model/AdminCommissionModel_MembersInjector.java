/*
 * Writes Gson and Application into an existing AdminCommissionModel from two stored Providers. The
 * factory uses the static inject methods straight after it constructs the model. injectMembers
 * applies both to any instance, fetching fresh values from the Providers on every call.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminCommissionModel_MembersInjector implements MembersInjector<AdminCommissionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminCommissionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AdminCommissionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AdminCommissionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AdminCommissionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct field write relies on mGson being package-private in the same package as this
   * class.
   */
  public static void injectMGson(AdminCommissionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AdminCommissionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
