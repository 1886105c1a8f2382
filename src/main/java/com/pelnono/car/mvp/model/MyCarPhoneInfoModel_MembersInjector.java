/*
 * Fills the Gson and Application fields of an already-built MyCarPhoneInfoModel. injectMembers
 * pulls one value from each stored provider and passes it to the static setters. The factory also
 * calls those setters directly, with values it pulled itself.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCarPhoneInfoModel_MembersInjector implements MembersInjector<MyCarPhoneInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCarPhoneInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyCarPhoneInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyCarPhoneInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyCarPhoneInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so this class has to stay in the model's package.
   * The value is stored as given, with no null check.
   */
  public static void injectMGson(MyCarPhoneInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyCarPhoneInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
