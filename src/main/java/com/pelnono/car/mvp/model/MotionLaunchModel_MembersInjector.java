/*
 * Sets Gson and Application on an already constructed MotionLaunchModel. injectMembers pulls one
 * value per provider and forwards it to the static setters, which the factory also invokes
 * directly.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MotionLaunchModel_MembersInjector implements MembersInjector<MotionLaunchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MotionLaunchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MotionLaunchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MotionLaunchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set first, then Application. Each call replaces both fields with fresh provider
   * output.
   */
  @Override
  public void injectMembers(MotionLaunchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MotionLaunchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MotionLaunchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
