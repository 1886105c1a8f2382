/*
 * Supplies SharedLocationModel objects. get() first constructs the model with the repository
 * manager, then sets mGson and mApplication through SharedLocationModel_MembersInjector and
 * returns it. Every get() call resolves all three providers again and yields a distinct model.
 * create and newInstance are static helpers for building the factory or an uninjected model.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedLocationModel_Factory implements Factory<SharedLocationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SharedLocationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SharedLocationModel get() {
    // Construction precedes field injection, so code in the constructor cannot rely on mGson or
    // mApplication.
    SharedLocationModel instance = newInstance(repositoryManagerProvider.get());
    SharedLocationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SharedLocationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SharedLocationModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SharedLocationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has only its repository manager set, with both injected fields still null.
   */
  public static SharedLocationModel newInstance(IRepositoryManager repositoryManager) {
    return new SharedLocationModel(repositoryManager);
  }
}
