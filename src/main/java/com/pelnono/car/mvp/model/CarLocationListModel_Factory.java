/*
 * Creates CarLocationListModel objects for Dagger. get() passes the repository manager to the
 * constructor, then sets Gson and the Application through CarLocationListModel_MembersInjector's
 * static setters. Each get() returns a new model. create() holds the three providers, and
 * newInstance() builds a model with no field injection.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarLocationListModel_Factory implements Factory<CarLocationListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarLocationListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarLocationListModel get() {
    // The instance has to exist before the setters on the next two lines can write its fields.
    CarLocationListModel instance = new CarLocationListModel(repositoryManagerProvider.get());
    CarLocationListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarLocationListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarLocationListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarLocationListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips both field setters, so mGson and mApplication stay null.
   */
  public static CarLocationListModel newInstance(IRepositoryManager repositoryManager) {
    return new CarLocationListModel(repositoryManager);
  }
}
