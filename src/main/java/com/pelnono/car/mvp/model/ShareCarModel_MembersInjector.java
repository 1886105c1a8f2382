/*
 * Fills the Gson and Application fields of a ShareCarModel after it exists, either from stored
 * providers through injectMembers or from values passed to the static helpers.
 * ShareCarModel_Factory uses the same helpers, so both routes set the fields the same way.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareCarModel_MembersInjector implements MembersInjector<ShareCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareCarModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareCarModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareCarModel instance) {
    // Both providers are queried on every call, Gson before Application, and earlier field values
    // are replaced.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The assignment has no null check, so a null argument leaves the field null.
   */
  public static void injectMGson(ShareCarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShareCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
