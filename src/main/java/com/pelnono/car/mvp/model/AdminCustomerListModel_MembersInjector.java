/*
 * Sets the Gson and Application fields of an existing AdminCustomerListModel from two Providers
 * held since construction. The factory calls the static inject methods right after it builds the
 * model. injectMembers runs both for an instance made elsewhere, taking a fresh value from each
 * Provider per call.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminCustomerListModel_MembersInjector implements MembersInjector<AdminCustomerListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminCustomerListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AdminCustomerListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AdminCustomerListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AdminCustomerListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This direct assignment works only because mGson is package-private and this class shares its
   * package.
   */
  public static void injectMGson(AdminCustomerListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AdminCustomerListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
