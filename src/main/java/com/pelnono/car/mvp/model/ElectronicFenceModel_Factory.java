/*
 * Creates ElectronicFenceModel objects for Dagger. get constructs the model from the repository
 * manager provider and then sets mGson and mApplication through
 * ElectronicFenceModel_MembersInjector. create wraps three providers in a new factory. newInstance
 * skips field injection entirely.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectronicFenceModel_Factory implements Factory<ElectronicFenceModel> {
  /**
   * Provides the constructor argument; the Gson and Application providers are used only after
   * construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElectronicFenceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElectronicFenceModel get() {
    // The instance must exist before the static injectors can assign its fields, and every get
    // call constructs a separate model.
    ElectronicFenceModel instance = new ElectronicFenceModel(repositoryManagerProvider.get());
    ElectronicFenceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElectronicFenceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ElectronicFenceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElectronicFenceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication remain null until set elsewhere.
   */
  public static ElectronicFenceModel newInstance(IRepositoryManager repositoryManager) {
    return new ElectronicFenceModel(repositoryManager);
  }
}
