/*
 * Writes the Gson and Application dependencies into the package-visible fields of a
 * ViolationQueryModel. ViolationQueryModel_Factory calls the static helpers right after
 * constructing the model. injectMembers serves instances built elsewhere and reads one value from
 * each provider per call.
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
public final class ViolationQueryModel_MembersInjector
    implements MembersInjector<ViolationQueryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ViolationQueryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ViolationQueryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ViolationQueryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ViolationQueryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // No null check is made, so a null argument simply clears the field, just as onDestroy does.
  public static void injectMGson(ViolationQueryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ViolationQueryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
