/*
 * Produces MallModel objects. get calls the constructor with the repository manager from its
 * provider, then writes the provided Gson and Application into the fields through
 * MallModel_MembersInjector before returning. create wraps three providers into a factory;
 * newInstance runs only the constructor, so its result has null injected fields until something
 * injects them.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallModel_Factory implements Factory<MallModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MallModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call returns a new object and reads all three providers again; the field writes come
   * after construction, so the constructor sees neither field set.
   */
  @Override
  public MallModel get() {
    MallModel instance = new MallModel(repositoryManagerProvider.get());
    MallModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MallModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MallModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MallModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link MallModel#MallModel(IRepositoryManager)}. */
  public static MallModel newInstance(IRepositoryManager repositoryManager) {
    return new MallModel(repositoryManager);
  }
}
