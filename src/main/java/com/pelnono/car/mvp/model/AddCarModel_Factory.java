/*
 * Creates AddCarModel objects. get() calls the constructor with the repository manager, then sets
 * mGson and mApplication through AddCarModel_MembersInjector, so the model is complete before it
 * is returned. create() wraps the constructor statically, and newInstance() builds a model without
 * field injection.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCarModel_Factory implements Factory<AddCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddCarModel get() {
    // A new model per call, with every provider queried afresh; this class holds no instance of
    // its own.
    AddCarModel instance = new AddCarModel(repositoryManagerProvider.get());
    AddCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication remain null until injected
   * separately.
   */
  public static AddCarModel newInstance(IRepositoryManager repositoryManager) {
    return new AddCarModel(repositoryManager);
  }
}
