/*
 * Builds MineIntegralModel objects for Dagger. The repository manager provider feeds the
 * constructor, and the Gson and Application providers feed the static setters of
 * MineIntegralModel_MembersInjector, which run right after construction. create and the
 * constructor only store the providers, and they are read on each get.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineIntegralModel_Factory implements Factory<MineIntegralModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineIntegralModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineIntegralModel get() {
    // Every call yields a fresh model, with no caching in this class. Fields are set only after
    // the constructor returns.
    MineIntegralModel instance = new MineIntegralModel(repositoryManagerProvider.get());
    MineIntegralModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineIntegralModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineIntegralModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineIntegralModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation, so the injected fields stay null unless set some other way.
   */
  public static MineIntegralModel newInstance(IRepositoryManager repositoryManager) {
    return new MineIntegralModel(repositoryManager);
  }
}
