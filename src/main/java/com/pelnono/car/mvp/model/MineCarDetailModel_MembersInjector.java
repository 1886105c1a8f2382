/*
 * Fills the Gson and Application fields of an already built MineCarDetailModel. injectMembers
 * pulls one value from each stored provider and passes it on to the static setters.
 * MineCarDetailModel_Factory uses those setters directly with values it fetches itself.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MineCarDetailModel_MembersInjector implements MembersInjector<MineCarDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineCarDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineCarDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MineCarDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineCarDetailModel instance) {
    // The providers are queried anew on each injectMembers call, so the values set depend on what
    // those providers return at that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineCarDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineCarDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
