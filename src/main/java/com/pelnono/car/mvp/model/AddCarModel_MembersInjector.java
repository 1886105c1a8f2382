/*
 * Fills AddCarModel's two injected fields. injectMembers reads from the stored providers, while
 * the static setters take values directly and are what the factory uses.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCarModel_MembersInjector implements MembersInjector<AddCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCarModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddCarModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddCarModel instance) {
    // One get() per provider per call, so calling this again may replace both fields when the
    // providers hand out new objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write that depends on mGson having package access within this same package; a
   * private field would not compile here.
   */
  public static void injectMGson(AddCarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
