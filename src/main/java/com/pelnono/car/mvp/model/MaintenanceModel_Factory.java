/*
 * Builds MaintenanceModel objects in two steps. The repository manager from one provider goes to
 * the constructor, then the Gson and Application from the other two providers are written into the
 * fields via MaintenanceModel_MembersInjector. create wraps three providers into a factory, and
 * newInstance runs only the constructor step, leaving both fields null for the caller to fill.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceModel_Factory implements Factory<MaintenanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call constructs a fresh object and reads every provider once; the constructor runs before
   * field injection, so the constructor itself cannot rely on mGson or mApplication being set.
   */
  @Override
  public MaintenanceModel get() {
    MaintenanceModel instance =
        new MaintenanceModel(repositoryManagerProvider.get());
    MaintenanceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaintenanceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaintenanceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaintenanceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link MaintenanceModel#MaintenanceModel(IRepositoryManager)}. */
  public static MaintenanceModel newInstance(
      IRepositoryManager repositoryManager) {
    return new MaintenanceModel(repositoryManager);
  }
}
