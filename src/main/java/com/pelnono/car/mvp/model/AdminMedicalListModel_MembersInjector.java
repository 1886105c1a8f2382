/*
 * Fills Gson and Application on an already constructed AdminMedicalListModel from two Providers.
 * The factory uses the static inject methods right after construction. injectMembers performs both
 * for an instance created elsewhere, taking a fresh value from each Provider per call.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminMedicalListModel_MembersInjector implements MembersInjector<AdminMedicalListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminMedicalListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AdminMedicalListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AdminMedicalListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AdminMedicalListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This direct write depends on mGson being package-private and this injector sharing the model's
   * package.
   */
  public static void injectMGson(AdminMedicalListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AdminMedicalListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
