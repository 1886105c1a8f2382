/*
 * Fills the Gson and Application fields of an existing MineSettingV2Model. injectMembers draws one
 * value from each provider and passes it to the static setters, the same setters the factory calls
 * after construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineSettingV2Model_MembersInjector implements MembersInjector<MineSettingV2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineSettingV2Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineSettingV2Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineSettingV2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is written before Application. A second call overwrites both with the providers' current
   * values.
   */
  @Override
  public void injectMembers(MineSettingV2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MineSettingV2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MineSettingV2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
