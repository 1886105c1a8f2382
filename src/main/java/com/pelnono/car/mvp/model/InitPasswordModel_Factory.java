/*
 * Builds InitPasswordModel objects for the dependency graph. get() runs the constructor with a
 * repository manager from its provider, then fills the Gson and Application fields through
 * InitPasswordModel_MembersInjector. The providers are kept from construction and are asked again
 * on every call.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitPasswordModel_Factory implements Factory<InitPasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InitPasswordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InitPasswordModel get() {
    // A new instance is made on every get() call. The fields are set only after the constructor
    // has run, because they belong to the object it creates.
    InitPasswordModel instance = new InitPasswordModel(repositoryManagerProvider.get());
    InitPasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InitPasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static entry point that only stores the providers; nothing is resolved until get() is called.
  public static InitPasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InitPasswordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns an object without field injection, so mGson and mApplication remain null on it.
  public static InitPasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new InitPasswordModel(repositoryManager);
  }
}
