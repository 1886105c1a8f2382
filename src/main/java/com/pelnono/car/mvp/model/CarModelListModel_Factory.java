/*
 * Supplies CarModelListModel instances for Dagger. get() first calls the constructor with a
 * repository manager, then sets the Gson and Application fields through
 * CarModelListModel_MembersInjector. Every get() builds a new object and asks each provider again.
 * newInstance skips field injection, so its result keeps null mGson and mApplication until they
 * are injected some other way.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarModelListModel_Factory implements Factory<CarModelListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarModelListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection can only run after construction, since the fields belong to the new instance.
   * Returning before those two calls would hand out a model whose Gson and Application are null.
   */
  @Override
  public CarModelListModel get() {
    CarModelListModel instance = new CarModelListModel(repositoryManagerProvider.get());
    CarModelListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarModelListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarModelListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarModelListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarModelListModel newInstance(IRepositoryManager repositoryManager) {
    return new CarModelListModel(repositoryManager);
  }
}
