/*
 * Sets the Gson and Application fields of an AdminWarningListModel by plain assignment, which
 * works because the fields are package-private and this class is in the same package.
 * injectMembers fetches one value from each provider per call. The two static setters are shared
 * with the factory.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 预警统计列表
 *
 */
public final class AdminWarningListModel_MembersInjector
    implements MembersInjector<AdminWarningListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminWarningListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AdminWarningListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AdminWarningListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AdminWarningListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without a null check, so a null argument simply leaves the field null.
   */
  public static void injectMGson(AdminWarningListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AdminWarningListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
