package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CaptureModel. It creates a new instance on each get() and then injects its
 * fields.
 */
public final class CaptureModel_Factory implements Factory<CaptureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CaptureModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CaptureModel get() {
    // Construction comes before the field writes, so the constructor sees null mGson and
    // mApplication.
    CaptureModel instance = new CaptureModel(repositoryManagerProvider.get());
    CaptureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CaptureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * The static creator used by the generated component. The providers are only stored.
   */
  public static CaptureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CaptureModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link CaptureModel#CaptureModel(IRepositoryManager)}. */
  public static CaptureModel newInstance(IRepositoryManager repositoryManager) {
    // Calls the constructor only. No fields are injected.
    return new CaptureModel(repositoryManager);
  }
}
