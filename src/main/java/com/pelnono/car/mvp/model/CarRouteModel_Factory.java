/*
 * Dagger factory for CarRouteModel: get calls the constructor with the repository manager, then
 * sets Gson and Application through CarRouteModel_MembersInjector.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarRouteModel_Factory implements Factory<CarRouteModel> {
  /**
   * The factory holds providers, not their values, so each get call asks every provider again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarRouteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarRouteModel get() {
    // The instance must exist before its fields can be written, so construction comes first and
    // the field setters follow.
    CarRouteModel instance = new CarRouteModel(repositoryManagerProvider.get());
    CarRouteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarRouteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them.
   */
  public static CarRouteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarRouteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so mGson and mApplication stay null.
   */
  public static CarRouteModel newInstance(IRepositoryManager repositoryManager) {
    return new CarRouteModel(repositoryManager);
  }
}
