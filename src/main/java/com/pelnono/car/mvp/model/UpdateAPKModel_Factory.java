/*
 * Creates UpdateAPKModel objects. get() builds the model with the repository manager provider,
 * then injects mGson and mApplication through UpdateAPKModel_MembersInjector. Each get() call
 * gives a new instance with freshly requested dependencies. create and newInstance are static
 * shortcuts for making the factory or a model with its constructor argument only.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAPKModel_Factory implements Factory<UpdateAPKModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UpdateAPKModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UpdateAPKModel get() {
    // The constructor runs first, so the two injected fields are still null until the following
    // two lines set them.
    UpdateAPKModel instance = newInstance(repositoryManagerProvider.get());
    UpdateAPKModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdateAPKModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpdateAPKModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpdateAPKModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model built here has only its repository manager, with mGson and mApplication left null.
   */
  public static UpdateAPKModel newInstance(IRepositoryManager repositoryManager) {
    return new UpdateAPKModel(repositoryManager);
  }
}
