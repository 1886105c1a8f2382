/*
 * Builds GoodsDetailsV2Model instances. get() constructs the model with the repository manager and
 * then sets mGson and mApplication through the members injector's static setters. Both fields are
 * therefore unset during the constructor.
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
public final class GoodsDetailsV2Model_Factory implements Factory<GoodsDetailsV2Model> {
  // Every get() asks this provider and the other two again, and returns a new model each time.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsDetailsV2Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsDetailsV2Model get() {
    // Construction comes before field injection, because the setters need an existing instance.
    GoodsDetailsV2Model instance = new GoodsDetailsV2Model(repositoryManagerProvider.get());
    GoodsDetailsV2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodsDetailsV2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsDetailsV2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsDetailsV2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Calls only the constructor, leaving mGson and mApplication null until they are injected.
  public static GoodsDetailsV2Model newInstance(IRepositoryManager repositoryManager) {
    return new GoodsDetailsV2Model(repositoryManager);
  }
}
