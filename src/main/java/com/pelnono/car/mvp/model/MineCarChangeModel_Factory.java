/*
 * Builds MineCarChangeModel objects for Dagger from three providers. The repository manager goes
 * to the constructor, and the Gson and Application values are then written into the new object
 * through the static setters of MineCarChangeModel_MembersInjector. create and the constructor
 * only store the providers, so nothing is fetched until get runs.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCarChangeModel_Factory implements Factory<MineCarChangeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineCarChangeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineCarChangeModel get() {
    // Each call builds a fresh model and caches nothing here. The fields are set only after the
    // constructor returns.
    MineCarChangeModel instance = new MineCarChangeModel(repositoryManagerProvider.get());
    MineCarChangeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineCarChangeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineCarChangeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineCarChangeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so mGson and mApplication stay null unless they are set some other
   * way.
   */
  public static MineCarChangeModel newInstance(IRepositoryManager repositoryManager) {
    return new MineCarChangeModel(repositoryManager);
  }
}
