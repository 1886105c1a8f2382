/*
 * Supplies CarRouteDetailsModel instances for Dagger. It runs the constructor with a repository
 * manager and then sets mGson and mApplication through CarRouteDetailsModel_MembersInjector. Every
 * get() builds a new model and asks each provider again. newInstance leaves out field injection,
 * so both fields start null on its result.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarRouteDetailsModel_Factory implements Factory<CarRouteDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarRouteDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must precede the two setters, since they write into the new instance. Without
   * them the returned model would carry null Gson and Application.
   */
  @Override
  public CarRouteDetailsModel get() {
    CarRouteDetailsModel instance = new CarRouteDetailsModel(repositoryManagerProvider.get());
    CarRouteDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarRouteDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarRouteDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarRouteDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarRouteDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new CarRouteDetailsModel(repositoryManager);
  }
}
