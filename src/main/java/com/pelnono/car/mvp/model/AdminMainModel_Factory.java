/*
 * Makes AdminMainModel instances for Dagger. It constructs the model with the repository manager,
 * then injects Gson and Application through the members injector's static methods. Each get() asks
 * all three stored Providers again and returns a new object. No instance is kept here.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminMainModel_Factory implements Factory<AdminMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdminMainModel get() {
    // Construction must precede the field writes, since they target this new object.
    AdminMainModel instance = new AdminMainModel(repositoryManagerProvider.get());
    AdminMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdminMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdminMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdminMainModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null on the returned model.
   */
  public static AdminMainModel newInstance(IRepositoryManager repositoryManager) {
    return new AdminMainModel(repositoryManager);
  }
}
