/*
 * Dagger factory that creates CarCalculatorModel by calling its constructor with the repository
 * manager and then filling the Gson and Application fields through
 * CarCalculatorModel_MembersInjector's static setters. It stores nothing but providers, so each
 * get() call returns a newly built model.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarCalculatorModel_Factory implements Factory<CarCalculatorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarCalculatorModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarCalculatorModel get() {
    // The model must be constructed before field injection, because the setters assign into that
    // instance.
    CarCalculatorModel instance = new CarCalculatorModel(repositoryManagerProvider.get());
    CarCalculatorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarCalculatorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarCalculatorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarCalculatorModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link CarCalculatorModel#CarCalculatorModel(IRepositoryManager)}. */
  public static CarCalculatorModel newInstance(IRepositoryManager repositoryManager) {
    // Field injection is not performed on this path, so mGson and mApplication are null on the
    // returned object.
    return new CarCalculatorModel(repositoryManager);
  }
}
