/*
 * Writes Gson and Application into an existing AdminMainModel from two Providers stored at
 * construction. The factory calls the static inject methods straight after building the model.
 * injectMembers applies both to any instance and queries each Provider anew every time.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminMainModel_MembersInjector implements MembersInjector<AdminMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AdminMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AdminMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AdminMainModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field can be set from here because it has package access and this class is in the same
   * package.
   */
  public static void injectMGson(AdminMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AdminMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
