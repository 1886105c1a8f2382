/*
 * Creates AdminCommissionModel instances for Dagger. It calls the constructor with the repository
 * manager and then sets Gson and Application through the members injector's static methods. All
 * three Providers are held from construction and asked for a value on each get(). No instance is
 * cached here, so any sharing has to come from the surrounding component.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminCommissionModel_Factory implements Factory<AdminCommissionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminCommissionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdminCommissionModel get() {
    // Construction has to come first, since the two field writes below need an existing object.
    AdminCommissionModel instance = new AdminCommissionModel(repositoryManagerProvider.get());
    AdminCommissionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdminCommissionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdminCommissionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdminCommissionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor only, leaving mGson and mApplication null.
   */
  public static AdminCommissionModel newInstance(IRepositoryManager repositoryManager) {
    return new AdminCommissionModel(repositoryManager);
  }
}
