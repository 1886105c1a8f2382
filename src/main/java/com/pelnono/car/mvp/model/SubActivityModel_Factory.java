/*
 * Builds SubActivityModel objects. get() constructs the model with the repository manager, then
 * fills its Gson and Application fields through SubActivityModel_MembersInjector. Each call to
 * get() obtains new provider values and a new model. The static create and newInstance methods
 * offer a direct way to make the factory or a model without field injection.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubActivityModel_Factory implements Factory<SubActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SubActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SubActivityModel get() {
    // Fields are injected only after the constructor returns, so they are null during
    // construction.
    SubActivityModel instance = newInstance(repositoryManagerProvider.get());
    SubActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SubActivityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SubActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication remain null on the returned object.
   */
  public static SubActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new SubActivityModel(repositoryManager);
  }
}
