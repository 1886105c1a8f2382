/*
 * Builds HomeMapModel objects for Dagger. get() calls the constructor with the repository manager
 * and then sets mGson and mApplication via HomeMapModel_MembersInjector. create() only keeps the
 * providers, and newInstance() returns a model with both injected fields still null.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMapModel_Factory implements Factory<HomeMapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeMapModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call requests new values from every provider. Sharing depends on provider scoping.
   */
  @Override
  public HomeMapModel get() {
    HomeMapModel instance = new HomeMapModel(repositoryManagerProvider.get());
    HomeMapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeMapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeMapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeMapModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely.
   */
  public static HomeMapModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeMapModel(repositoryManager);
  }
}
