/*
 * Creates CarModel instances for Dagger in two steps. The constructor takes the repository
 * manager, and then CarModel_MembersInjector's static setters fill mGson and mApplication. Each
 * get() returns a new model built from fresh provider values. newInstance only runs the
 * constructor, which leaves both injected fields null.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarModel_Factory implements Factory<CarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order matters: the model must exist before its fields can be assigned, and skipping the
   * setters would leave Gson and Application null.
   */
  @Override
  public CarModel get() {
    CarModel instance = new CarModel(repositoryManagerProvider.get());
    CarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarModel newInstance(IRepositoryManager repositoryManager) {
    return new CarModel(repositoryManager);
  }
}
