/*
 * Creates MineRepairProgressModel by constructing it with a repository manager and then filling
 * its Gson and Application fields. get performs both steps in that order, using
 * MineRepairProgressModel_MembersInjector's static setters for the field step.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineRepairProgressModel_Factory implements Factory<MineRepairProgressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineRepairProgressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineRepairProgressModel get() {
    // Construction has to come first because the setters write into an existing instance.
    // newInstance on its own yields a model whose mGson and mApplication are still null.
    MineRepairProgressModel instance = newInstance(repositoryManagerProvider.get());
    MineRepairProgressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineRepairProgressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them. Values are fetched only inside get, once per call.
   */
  public static MineRepairProgressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineRepairProgressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MineRepairProgressModel newInstance(IRepositoryManager repositoryManager) {
    return new MineRepairProgressModel(repositoryManager);
  }
}
