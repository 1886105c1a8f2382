/*
 * Writes Gson and Application values into the package-visible fields of an existing
 * ShareCarListModel. injectMembers takes the values from the stored providers, and the static
 * helpers take values from the caller. The model's factory calls those static helpers after
 * construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareCarListModel_MembersInjector implements MembersInjector<ShareCarListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareCarListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareCarListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareCarListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareCarListModel instance) {
    // Each call reads both providers once, Gson first, and overwrites any values already in the
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null argument clears the field.
   */
  public static void injectMGson(ShareCarListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShareCarListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
