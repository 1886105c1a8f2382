/*
 * Builds AdminPolicyListModel instances for Dagger. get() first takes the repository manager from
 * its provider and passes it to the constructor. It then takes Gson and Application from their
 * providers and hands them to AdminPolicyListModel_MembersInjector's static setters, which fill
 * the model's mGson and mApplication fields. create() only wraps the three providers in a new
 * factory.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 服务保单列表
 *
 */
public final class AdminPolicyListModel_Factory implements Factory<AdminPolicyListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminPolicyListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdminPolicyListModel get() {
    AdminPolicyListModel instance = new AdminPolicyListModel(repositoryManagerProvider.get());
    // Field injection has to follow construction because the fields belong to the finished object,
    // so the constructor cannot read mGson or mApplication.
    AdminPolicyListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdminPolicyListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdminPolicyListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdminPolicyListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication are left unassigned.
   */
  public static AdminPolicyListModel newInstance(IRepositoryManager repositoryManager) {
    return new AdminPolicyListModel(repositoryManager);
  }
}
