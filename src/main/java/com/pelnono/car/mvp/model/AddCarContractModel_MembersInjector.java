/*
 * Sets the model's two field-injected dependencies. injectMembers does this from the stored
 * providers, and the static setters do it directly; the factory also calls those setters.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCarContractModel_MembersInjector implements MembersInjector<AddCarContractModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCarContractModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddCarContractModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddCarContractModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddCarContractModel instance) {
    // Takes one value from each provider per call. A second call can therefore swap both fields
    // for new objects when the providers do not cache.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly. This compiles only because mGson has package access and this class
   * sits in the same package, so making the field private would break it.
   */
  public static void injectMGson(AddCarContractModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddCarContractModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
