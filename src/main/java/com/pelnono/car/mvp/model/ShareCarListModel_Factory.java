/*
 * Builds ShareCarListModel objects for the dependency graph: get() constructs one from the
 * repository manager provider, then fills its Gson and Application fields through the static
 * helpers of ShareCarListModel_MembersInjector. Each get() call asks all three providers again and
 * returns a new object, so any reuse depends on how those providers are scoped.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareCarListModel_Factory implements Factory<ShareCarListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShareCarListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ShareCarListModel get() {
    // The constructor runs before field injection, so mGson and mApplication are still null while
    // it executes.
    ShareCarListModel instance = newInstance(repositoryManagerProvider.get());
    ShareCarListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareCarListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * A static entry point that only stores the three providers; nothing is resolved until get()
   * runs.
   */
  public static ShareCarListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShareCarListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with its constructor argument only and leaves both injected fields null.
   */
  public static ShareCarListModel newInstance(IRepositoryManager repositoryManager) {
    return new ShareCarListModel(repositoryManager);
  }
}
