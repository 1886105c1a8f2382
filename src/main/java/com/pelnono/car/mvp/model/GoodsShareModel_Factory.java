/*
 * Builds GoodsShareModel instances. get() calls the constructor with the repository manager and
 * then sets mGson and mApplication through the members injector's static setters. Both fields are
 * therefore unset while the constructor runs.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsShareModel_Factory implements Factory<GoodsShareModel> {
  // Every get() asks this provider and the other two again, producing a new model each time.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsShareModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsShareModel get() {
    // The model is created before field injection because the setters write into an existing
    // instance.
    GoodsShareModel instance = new GoodsShareModel(repositoryManagerProvider.get());
    GoodsShareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodsShareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsShareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsShareModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor only, so mGson and mApplication remain null until injected.
  public static GoodsShareModel newInstance(IRepositoryManager repositoryManager) {
    return new GoodsShareModel(repositoryManager);
  }
}
