/*
 * Assigns the injected Gson and Application fields of a CarReminderSwitchModel after construction,
 * as a Dagger MembersInjector. The providers are held for the injector's lifetime and queried on
 * each injectMembers call. The static setters assign the fields directly, relying on package
 * access, and CarReminderSwitchModel_Factory also calls them.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarReminderSwitchModel_MembersInjector implements MembersInjector<CarReminderSwitchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarReminderSwitchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarReminderSwitchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarReminderSwitchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads Gson, then Application, from the providers on every call, with no caching.
   */
  @Override
  public void injectMembers(CarReminderSwitchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CarReminderSwitchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarReminderSwitchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
