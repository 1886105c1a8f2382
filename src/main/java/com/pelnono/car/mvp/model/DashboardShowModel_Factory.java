/*
 * Produces DashboardShowModel objects. get() builds the model from the repository manager
 * provider, then injects the Gson and Application fields through
 * DashboardShowModel_MembersInjector, returning a new populated model on each call. create() holds
 * the three providers, and newInstance() runs only the constructor.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardShowModel_Factory implements Factory<DashboardShowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DashboardShowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DashboardShowModel get() {
    // The model must exist before its fields can be written, so construction comes first and the
    // two inject calls follow it.
    DashboardShowModel instance = new DashboardShowModel(repositoryManagerProvider.get());
    DashboardShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DashboardShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DashboardShowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DashboardShowModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here; mGson and mApplication remain null on the returned model.
   */
  public static DashboardShowModel newInstance(IRepositoryManager repositoryManager) {
    return new DashboardShowModel(repositoryManager);
  }
}
