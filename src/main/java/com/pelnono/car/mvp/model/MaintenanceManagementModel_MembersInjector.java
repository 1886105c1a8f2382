/*
 * Fills the two injected fields of a MaintenanceManagementModel, its Gson and its Application,
 * from providers held since construction. injectMembers pulls one value from each provider at call
 * time and assigns it through the static helpers. A factory can also call those helpers directly
 * after building the object with its constructor.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceManagementModel_MembersInjector
    implements MembersInjector<MaintenanceManagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceManagementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaintenanceManagementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MaintenanceManagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again, so whether the same Gson or Application comes back
   * depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(MaintenanceManagementModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MaintenanceManagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MaintenanceManagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
