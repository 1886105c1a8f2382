/*
 * Dagger factory for CarSwitchDetailModel that calls the constructor with the repository manager,
 * then sets Gson and Application through CarSwitchDetailModel_MembersInjector's static setters.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarSwitchDetailModel_Factory implements Factory<CarSwitchDetailModel> {
  /**
   * Providers are kept rather than values, so every get call asks each one again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarSwitchDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarSwitchDetailModel get() {
    // Construction must come before field injection because the setters need an existing instance.
    CarSwitchDetailModel instance = new CarSwitchDetailModel(repositoryManagerProvider.get());
    CarSwitchDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarSwitchDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading them.
   */
  public static CarSwitchDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarSwitchDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so mGson and mApplication stay null.
   */
  public static CarSwitchDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new CarSwitchDetailModel(repositoryManager);
  }
}
