/*
 * Sets RemoteAssistanceModel's two @Inject fields. The values come either from the stored
 * providers through injectMembers, or are passed directly to the static methods that
 * RemoteAssistanceModel_Factory uses.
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
public final class RemoteAssistanceModel_MembersInjector implements MembersInjector<RemoteAssistanceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RemoteAssistanceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RemoteAssistanceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RemoteAssistanceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RemoteAssistanceModel instance) {
    // Each provider is read once per call, and its result is written into the given instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct field assignment works only because the model's fields are package-private and this
  // class lives in the same package.
  public static void injectMGson(RemoteAssistanceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RemoteAssistanceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
