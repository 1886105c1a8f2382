package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for CaptureModel. It relies on mGson and mApplication being package-private.
 */
public final class CaptureModel_MembersInjector implements MembersInjector<CaptureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CaptureModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CaptureModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CaptureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CaptureModel instance) {
    // Gets new values from the providers each time it is called.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CaptureModel instance, Gson mGson) {
    // Assigns directly and does no null check.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CaptureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
