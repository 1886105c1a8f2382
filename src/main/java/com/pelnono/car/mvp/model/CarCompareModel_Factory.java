/*
 * Creates CarCompareModel objects for Dagger. get() calls the constructor with the repository
 * manager, then sets Gson and Application through CarCompareModel_MembersInjector. Each call
 * returns a separate model. create() stores the providers, and newInstance() builds a model
 * without its two injected fields.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarCompareModel_Factory implements Factory<CarCompareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarCompareModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarCompareModel get() {
    // Built before injection because the static setters below write to this object.
    CarCompareModel instance = new CarCompareModel(repositoryManagerProvider.get());
    CarCompareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarCompareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarCompareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarCompareModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication are not set by this path.
   */
  public static CarCompareModel newInstance(IRepositoryManager repositoryManager) {
    return new CarCompareModel(repositoryManager);
  }
}
