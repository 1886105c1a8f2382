/*
 * Fills the Gson and Application fields of an already built AdminAppointListModel from two
 * Providers. The static inject methods are shared with the model's factory, which calls them right
 * after construction. injectMembers does the same for an instance created elsewhere, asking each
 * Provider anew on every call.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminAppointListModel_MembersInjector implements MembersInjector<AdminAppointListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminAppointListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AdminAppointListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AdminAppointListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AdminAppointListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly. This works because mGson has package access and this class is in
   * the same package.
   */
  public static void injectMGson(AdminAppointListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AdminAppointListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
