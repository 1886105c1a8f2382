/*
 * Supplies CarDetailModel objects to Dagger. get() constructs the model with the provided
 * repository manager, then sets mGson and mApplication through CarDetailModel_MembersInjector.
 * Every call yields a new object. create() stores the providers, and newInstance() returns a model
 * without field injection.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarDetailModel_Factory implements Factory<CarDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarDetailModel get() {
    // Constructed first so the two static setters below have an object to write to.
    CarDetailModel instance = new CarDetailModel(repositoryManagerProvider.get());
    CarDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so the model's Gson and Application fields are not set by this
   * path.
   */
  public static CarDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new CarDetailModel(repositoryManager);
  }
}
