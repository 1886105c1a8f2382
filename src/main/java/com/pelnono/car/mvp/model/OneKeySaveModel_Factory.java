/*
 * Creates OneKeySaveModel objects for Dagger. It holds a repository-manager provider for the
 * constructor and Gson and Application providers for field injection. get() runs the constructor,
 * then hands both field values to OneKeySaveModel_MembersInjector before returning the ready
 * model.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneKeySaveModel_Factory implements Factory<OneKeySaveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneKeySaveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OneKeySaveModel get() {
    // The constructor runs before the setters because they assign into an existing instance. Each
    // get() call creates a separate model.
    OneKeySaveModel instance = newInstance(repositoryManagerProvider.get());
    OneKeySaveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OneKeySaveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OneKeySaveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OneKeySaveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path. The injected fields are still null on the object it returns.
   */
  public static OneKeySaveModel newInstance(IRepositoryManager repositoryManager) {
    return new OneKeySaveModel(repositoryManager);
  }
}
