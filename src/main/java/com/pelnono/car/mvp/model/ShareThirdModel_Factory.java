/*
 * Creates ShareThirdModel objects. get() constructs the model from the repository manager
 * provider, then sets its two injected fields through ShareThirdModel_MembersInjector. A fresh
 * instance and fresh provider values come from each get() call. create and newInstance are static
 * shortcuts that build the factory or a model with no injected fields.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareThirdModel_Factory implements Factory<ShareThirdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShareThirdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ShareThirdModel get() {
    // Injection comes after the constructor, so mGson and mApplication are null until the next two
    // lines run.
    ShareThirdModel instance = newInstance(repositoryManagerProvider.get());
    ShareThirdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareThirdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShareThirdModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShareThirdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the returned model still has null mGson and mApplication.
   */
  public static ShareThirdModel newInstance(IRepositoryManager repositoryManager) {
    return new ShareThirdModel(repositoryManager);
  }
}
