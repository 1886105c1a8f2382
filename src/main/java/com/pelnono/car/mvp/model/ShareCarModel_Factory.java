/*
 * Produces ShareCarModel objects: get() calls the constructor with the repository manager, then
 * sets mGson and mApplication through ShareCarModel_MembersInjector. Each call to get() reads the
 * providers afresh and returns a separate model, and the static create and newInstance methods let
 * other graph code build the factory or a bare model directly.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareCarModel_Factory implements Factory<ShareCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShareCarModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ShareCarModel get() {
    // Field injection follows construction, so the two fields are null inside the ShareCarModel
    // constructor.
    ShareCarModel instance = newInstance(repositoryManagerProvider.get());
    ShareCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShareCarModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShareCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has its constructor dependency only and no injected fields.
   */
  public static ShareCarModel newInstance(IRepositoryManager repositoryManager) {
    return new ShareCarModel(repositoryManager);
  }
}
