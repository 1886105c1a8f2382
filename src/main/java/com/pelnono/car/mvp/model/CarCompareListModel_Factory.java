/*
 * Supplies CarCompareListModel objects to Dagger. get() builds a model with the repository manager
 * from its provider, then fills mGson and mApplication through
 * CarCompareListModel_MembersInjector's static setters. Every call returns a new object. create()
 * only stores the three providers, and newInstance() skips field injection.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarCompareListModel_Factory implements Factory<CarCompareListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarCompareListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarCompareListModel get() {
    // Constructor injection has to finish first, because the following two calls set fields on
    // this new instance.
    CarCompareListModel instance = new CarCompareListModel(repositoryManagerProvider.get());
    CarCompareListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarCompareListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarCompareListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarCompareListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null because it only calls the constructor, so a caller using
   * this path must inject them later.
   */
  public static CarCompareListModel newInstance(IRepositoryManager repositoryManager) {
    return new CarCompareListModel(repositoryManager);
  }
}
