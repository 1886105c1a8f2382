/*
 * Creates DashboardModel objects. get() obtains a repository manager for the constructor and then
 * sets the Gson and Application fields through DashboardModel_MembersInjector, so each call
 * returns a separate, fully populated model. create() just bundles the three providers, and
 * newInstance() calls the constructor alone.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardModel_Factory implements Factory<DashboardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DashboardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DashboardModel get() {
    // Construction has to precede the two inject calls, since field injection writes into an
    // existing object; each provider's get() is called once per model.
    DashboardModel instance = new DashboardModel(repositoryManagerProvider.get());
    DashboardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DashboardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DashboardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DashboardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication.
   */
  public static DashboardModel newInstance(IRepositoryManager repositoryManager) {
    return new DashboardModel(repositoryManager);
  }
}
