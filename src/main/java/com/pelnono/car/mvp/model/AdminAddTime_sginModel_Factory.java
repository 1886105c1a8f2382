/*
 * Creates AdminAddTime_sginModel objects from three providers. get() runs the constructor with the
 * repository manager and then sets mGson and mApplication through
 * AdminAddTime_sginModel_MembersInjector, so the model is wired before it is returned. create()
 * makes the factory statically, and newInstance() produces a model without its injected fields.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminAddTime_sginModel_Factory implements Factory<AdminAddTime_sginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminAddTime_sginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdminAddTime_sginModel get() {
    // A new model per call, with fresh values from each provider; this class stores none of them.
    AdminAddTime_sginModel instance = new AdminAddTime_sginModel(repositoryManagerProvider.get());
    AdminAddTime_sginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdminAddTime_sginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdminAddTime_sginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdminAddTime_sginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, leaving both injected fields null until they are set elsewhere.
   */
  public static AdminAddTime_sginModel newInstance(IRepositoryManager repositoryManager) {
    return new AdminAddTime_sginModel(repositoryManager);
  }
}
