/*
 * Sets the Gson and Application fields of an already built ShareThirdModel. injectMembers draws
 * the values from the held providers, while the static helpers accept values directly and are also
 * what the model's factory calls after construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareThirdModel_MembersInjector implements MembersInjector<ShareThirdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareThirdModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareThirdModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareThirdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareThirdModel instance) {
    // Each call gets one value from each provider, in a fixed order, and overwrites whatever the
    // fields held before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The fields are package-visible, which lets this class assign them directly.
   */
  public static void injectMGson(ShareThirdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShareThirdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
