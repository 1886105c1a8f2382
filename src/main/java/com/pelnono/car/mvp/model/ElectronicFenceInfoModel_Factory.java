/*
 * Creates ElectronicFenceInfoModel objects from three providers. get() calls the constructor with
 * a repository manager and then sets the Gson and Application fields through
 * ElectronicFenceInfoModel_MembersInjector, so each call returns a new populated model. create()
 * bundles the providers, and newInstance() stops after the constructor.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectronicFenceInfoModel_Factory implements Factory<ElectronicFenceInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElectronicFenceInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElectronicFenceInfoModel get() {
    // The instance has to exist before its fields can be injected, so the constructor runs first;
    // each provider's get() is called once for this model.
    ElectronicFenceInfoModel instance =
        new ElectronicFenceInfoModel(repositoryManagerProvider.get());
    ElectronicFenceInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElectronicFenceInfoModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ElectronicFenceInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElectronicFenceInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped, so mGson and mApplication are null on the model returned here
   * until they are set some other way.
   */
  public static ElectronicFenceInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new ElectronicFenceInfoModel(repositoryManager);
  }
}
