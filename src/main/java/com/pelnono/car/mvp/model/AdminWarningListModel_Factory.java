/*
 * Creates AdminWarningListModel instances for Dagger. get() builds the model from the
 * repository-manager provider, then sets mGson and mApplication through
 * AdminWarningListModel_MembersInjector's static methods using fresh provider values. Every call
 * constructs a new object. create() merely stores the three providers.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 预警统计列表
 *
 */
public final class AdminWarningListModel_Factory implements Factory<AdminWarningListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminWarningListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdminWarningListModel get() {
    AdminWarningListModel instance = new AdminWarningListModel(repositoryManagerProvider.get());
    // Injection runs after the constructor, so code inside the constructor still sees both fields
    // as null.
    AdminWarningListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdminWarningListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdminWarningListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdminWarningListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until something
   * else sets them.
   */
  public static AdminWarningListModel newInstance(IRepositoryManager repositoryManager) {
    return new AdminWarningListModel(repositoryManager);
  }
}
