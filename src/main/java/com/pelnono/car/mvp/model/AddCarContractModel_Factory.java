package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCarContractModel_Factory implements Factory<AddCarContractModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddCarContractModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddCarContractModel get() {
    // Each call builds a new model and draws a value from every provider. Nothing is cached at
    // this level, so any sharing comes from the providers themselves.
    AddCarContractModel instance = new AddCarContractModel(repositoryManagerProvider.get());
    AddCarContractModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddCarContractModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddCarContractModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddCarContractModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null; they must be injected before anything reads them.
   */
  public static AddCarContractModel newInstance(IRepositoryManager repositoryManager) {
    return new AddCarContractModel(repositoryManager);
  }
}
