/*
 * Produces CarParametersModel instances for Dagger. Construction happens first, with the
 * repository manager, and then CarParametersModel_MembersInjector assigns the Gson and Application
 * fields. Each get() returns a distinct object and calls every provider again. newInstance
 * performs construction alone, so mGson and mApplication stay null on its result.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarParametersModel_Factory implements Factory<CarParametersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarParametersModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Injection of the fields must come after the constructor, because the setters need the
   * instance. Without those calls the model would hold null Gson and Application references.
   */
  @Override
  public CarParametersModel get() {
    CarParametersModel instance = new CarParametersModel(repositoryManagerProvider.get());
    CarParametersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarParametersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarParametersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarParametersModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarParametersModel newInstance(IRepositoryManager repositoryManager) {
    return new CarParametersModel(repositoryManager);
  }
}
