/*
 * Dagger factory for BindCarBoxModel. get() builds a new model from the repository-manager
 * provider, then assigns mGson and mApplication through BindCarBoxModel_MembersInjector with fresh
 * provider values. create() only stores the providers, and newInstance constructs the model
 * without field injection.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindCarBoxModel_Factory implements Factory<BindCarBoxModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindCarBoxModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindCarBoxModel get() {
    BindCarBoxModel instance = new BindCarBoxModel(repositoryManagerProvider.get());
    // Injection must come after construction because the setters write into the existing object.
    BindCarBoxModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindCarBoxModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BindCarBoxModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindCarBoxModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * update and updateXkd read neither mGson nor mApplication, so a model from here can still send
   * both requests.
   */
  public static BindCarBoxModel newInstance(IRepositoryManager repositoryManager) {
    return new BindCarBoxModel(repositoryManager);
  }
}
