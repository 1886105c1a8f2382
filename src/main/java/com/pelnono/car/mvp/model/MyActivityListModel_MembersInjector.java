/*
 * Writes Gson and Application into an existing MyActivityListModel. injectMembers takes one value
 * from each stored provider and passes it through the static setters, which the factory also calls
 * after construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyActivityListModel_MembersInjector implements MembersInjector<MyActivityListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyActivityListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyActivityListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyActivityListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Order is Gson, then Application. Repeating the call overwrites both fields.
   */
  @Override
  public void injectMembers(MyActivityListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyActivityListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyActivityListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
