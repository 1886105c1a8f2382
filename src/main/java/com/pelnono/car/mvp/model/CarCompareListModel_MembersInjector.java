/*
 * Assigns the injected Gson and Application to a constructed CarCompareListModel. injectMembers
 * takes one value from each provider and passes it to the static setters, which the factory's
 * get() also calls.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarCompareListModel_MembersInjector implements MembersInjector<CarCompareListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarCompareListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarCompareListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarCompareListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarCompareListModel instance) {
    // Each call to injectMembers takes a new get() from both providers, in the order Gson first,
    // then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which works only because mGson in CarCompareListModel is
   * package-private.
   */
  public static void injectMGson(CarCompareListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarCompareListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
