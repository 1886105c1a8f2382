/*
 * Builds ChangeIconModel objects from three providers. get() passes a repository manager to the
 * constructor, then fills the Gson and Application fields through ChangeIconModel_MembersInjector,
 * so each call returns a new, fully populated model. create() only wraps the providers, while
 * newInstance() skips field injection.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeIconModel_Factory implements Factory<ChangeIconModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeIconModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangeIconModel get() {
    // The constructor must run first because field injection needs an existing instance; reversing
    // these steps is not possible, and skipping the inject calls leaves both fields null.
    ChangeIconModel instance = new ChangeIconModel(repositoryManagerProvider.get());
    ChangeIconModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangeIconModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangeIconModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeIconModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor argument is supplied here, so mGson and mApplication stay null until
   * someone injects them.
   */
  public static ChangeIconModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangeIconModel(repositoryManager);
  }
}
