/*
 * Dagger factory for ChangPhoneModel: get constructs it with the repository manager, then injects
 * Gson and Application through ChangPhoneModel_MembersInjector.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangPhoneModel_Factory implements Factory<ChangPhoneModel> {
  /**
   * The factory stores providers rather than values, so each get call asks each provider again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangPhoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangPhoneModel get() {
    // The instance is built first because field injection needs an object to write into.
    ChangPhoneModel instance = new ChangPhoneModel(repositoryManagerProvider.get());
    ChangPhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangPhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the providers without reading them.
   */
  public static ChangPhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangPhoneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; mGson and mApplication are left null.
   */
  public static ChangPhoneModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangPhoneModel(repositoryManager);
  }
}
