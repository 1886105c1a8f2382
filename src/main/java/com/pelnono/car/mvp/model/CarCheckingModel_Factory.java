/*
 * Builds CarCheckingModel objects for Dagger in two steps: it passes the repository manager to the
 * constructor, then sets Gson and the Application through the static setters of
 * CarCheckingModel_MembersInjector. Each get() makes a new model from fresh provider values, so
 * any sharing of instances depends on the providers' own scoping. create() only wraps the
 * providers in a factory, and newInstance() only runs the constructor.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarCheckingModel_Factory implements Factory<CarCheckingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarCheckingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarCheckingModel get() {
    // The object must exist before its fields can be set, so construction comes before the two
    // injections.
    CarCheckingModel instance = new CarCheckingModel(repositoryManagerProvider.get());
    CarCheckingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarCheckingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarCheckingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarCheckingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so this path does not set mGson or mApplication.
   */
  public static CarCheckingModel newInstance(IRepositoryManager repositoryManager) {
    return new CarCheckingModel(repositoryManager);
  }
}
