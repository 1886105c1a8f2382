/*
 * Produces MineCarModel objects for Dagger. The model is built with the repository manager, and
 * then its Gson and Application fields are set through MineCarModel_MembersInjector's static
 * methods. Providers are only stored by the constructor and create, and they are read on each get.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCarModel_Factory implements Factory<MineCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineCarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineCarModel get() {
    // A new instance comes out of every call, and no caching happens in this class. Fields are
    // injected after construction.
    MineCarModel instance = new MineCarModel(repositoryManagerProvider.get());
    MineCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineCarModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication stay null.
   */
  public static MineCarModel newInstance(IRepositoryManager repositoryManager) {
    return new MineCarModel(repositoryManager);
  }
}
