/*
 * Builds MineCarPolicyModel instances for Dagger. The repository manager provider supplies the
 * constructor argument, and the Gson and Application providers supply values that are then set
 * through MineCarPolicyModel_MembersInjector's static setters. create and the constructor only
 * hold the providers, and each get reads them.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCarPolicyModel_Factory implements Factory<MineCarPolicyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineCarPolicyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineCarPolicyModel get() {
    // Every call builds a fresh model without caching. The constructor runs first, and then both
    // fields are injected.
    MineCarPolicyModel instance = new MineCarPolicyModel(repositoryManagerProvider.get());
    MineCarPolicyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineCarPolicyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineCarPolicyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineCarPolicyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation; the two injected fields stay null.
   */
  public static MineCarPolicyModel newInstance(IRepositoryManager repositoryManager) {
    return new MineCarPolicyModel(repositoryManager);
  }
}
