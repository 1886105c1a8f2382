/*
 * Fills BTTestModel's package-visible mGson and mApplication fields. injectMembers takes one value
 * from each provider per call and hands them to the static setters, which the factory also uses
 * directly after construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 蓝牙测试页面
 *
 */
public final class BTTestModel_MembersInjector implements MembersInjector<BTTestModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BTTestModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BTTestModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BTTestModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BTTestModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment: calling it again replaces the earlier value, and a null argument leaves the
   * field null.
   */
  public static void injectMGson(BTTestModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BTTestModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
