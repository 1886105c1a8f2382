/*
 * Assigns ServiseFragmentModel's two @Inject fields. injectMembers uses the stored providers,
 * while the static methods take explicit values and are the ones ServiseFragmentModel_Factory
 * calls.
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
public final class ServiseFragmentModel_MembersInjector implements MembersInjector<ServiseFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiseFragmentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ServiseFragmentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiseFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ServiseFragmentModel instance) {
    // Each provider is asked once per call, and its value goes straight into the instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct assignment depends on the model's fields being package-private and this class sharing
  // their package; making those fields private would break it.
  public static void injectMGson(ServiseFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ServiseFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
