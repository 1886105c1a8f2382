/*
 * Fills SelectCarModelModel's two @Inject fields. injectMembers takes the values from the stored
 * providers, while the static methods accept ready values and are the ones
 * SelectCarModelModel_Factory calls.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectCarModelModel_MembersInjector implements MembersInjector<SelectCarModelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectCarModelModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectCarModelModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectCarModelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectCarModelModel instance) {
    // Each provider is read once per call and its value is assigned immediately to the instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct assignment relies on the model's fields being package-private and on this class sharing
  // their package; making the fields private would stop this compiling.
  public static void injectMGson(SelectCarModelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectCarModelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
