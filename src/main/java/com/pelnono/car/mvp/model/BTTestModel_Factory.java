/*
 * Dagger factory for BTTestModel. get() constructs a new model with the provided repository
 * manager, then sets mGson and mApplication through BTTestModel_MembersInjector using fresh
 * provider values. create() wraps the three providers, and newInstance constructs the model
 * without field injection.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 蓝牙测试页面
 *
 */
public final class BTTestModel_Factory implements Factory<BTTestModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BTTestModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BTTestModel get() {
    BTTestModel instance = new BTTestModel(repositoryManagerProvider.get());
    // The fields are set only after the constructor returns, so the constructor cannot depend on
    // them.
    BTTestModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BTTestModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BTTestModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BTTestModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here keeps mGson and mApplication null until they are injected separately.
   */
  public static BTTestModel newInstance(IRepositoryManager repositoryManager) {
    return new BTTestModel(repositoryManager);
  }
}
