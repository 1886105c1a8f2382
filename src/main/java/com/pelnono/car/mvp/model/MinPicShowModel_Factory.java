/*
 * Makes MinPicShowModel objects. get builds the model with the repository manager from its
 * provider, then fills the Gson and Application fields from the other two providers through
 * MinPicShowModel_MembersInjector. create turns three providers into a factory, while newInstance
 * runs the constructor alone and returns a model whose injected fields are still null.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinPicShowModel_Factory implements Factory<MinPicShowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MinPicShowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new object comes back on each call and all three providers are read again; since fields are
   * set after construction, the constructor cannot see them.
   */
  @Override
  public MinPicShowModel get() {
    MinPicShowModel instance = new MinPicShowModel(repositoryManagerProvider.get());
    MinPicShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MinPicShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MinPicShowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MinPicShowModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link MinPicShowModel#MinPicShowModel(IRepositoryManager)}. */
  public static MinPicShowModel newInstance(IRepositoryManager repositoryManager) {
    return new MinPicShowModel(repositoryManager);
  }
}
