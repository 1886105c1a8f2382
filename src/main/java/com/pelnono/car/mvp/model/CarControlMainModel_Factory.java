/*
 * Produces CarControlMainModel objects for Dagger. get() builds the model with the repository
 * manager, then sets Gson and the Application through CarControlMainModel_MembersInjector's static
 * setters. Each call gives a new model. create() bundles the three providers, and newInstance()
 * only runs the constructor, so no fields are injected.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarControlMainModel_Factory implements Factory<CarControlMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarControlMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarControlMainModel get() {
    // The constructor needs only the repository manager, and the two field setters must run after
    // it because they write to this instance.
    CarControlMainModel instance = new CarControlMainModel(repositoryManagerProvider.get());
    CarControlMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarControlMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarControlMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarControlMainModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication have not been set by this path.
   */
  public static CarControlMainModel newInstance(IRepositoryManager repositoryManager) {
    return new CarControlMainModel(repositoryManager);
  }
}
