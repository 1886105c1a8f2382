/*
 * Dagger factory that builds BossMailListModel in two steps. First comes constructor injection
 * with the repository manager, then field injection of Gson and Application through the members
 * injector's static setters. It holds only providers and caches nothing, so each get() call
 * constructs a new model.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BossMailListModel_Factory implements Factory<BossMailListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BossMailListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BossMailListModel get() {
    // The constructor must run first because the field setters need an existing instance to write
    // into.
    BossMailListModel instance = new BossMailListModel(repositoryManagerProvider.get());
    BossMailListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BossMailListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BossMailListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BossMailListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link BossMailListModel#BossMailListModel(IRepositoryManager)}. */
  public static BossMailListModel newInstance(IRepositoryManager repositoryManager) {
    // No field injection happens on this path, so mGson and mApplication stay null on the returned
    // model.
    return new BossMailListModel(repositoryManager);
  }
}
