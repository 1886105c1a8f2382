/*
 * Dagger factory for CarCalculatorParameterNewModel. get() first invokes the constructor with a
 * repository manager from its provider, then assigns Gson and Application through the static
 * setters of CarCalculatorParameterNewModel_MembersInjector. The factory keeps only the three
 * providers and no instance, so repeated get() calls each build a separate model.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarCalculatorParameterNewModel_Factory
    implements Factory<CarCalculatorParameterNewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarCalculatorParameterNewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarCalculatorParameterNewModel get() {
    // Construction comes before field injection because the setters need an object to assign into.
    CarCalculatorParameterNewModel instance =
        new CarCalculatorParameterNewModel(repositoryManagerProvider.get());
    CarCalculatorParameterNewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarCalculatorParameterNewModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static CarCalculatorParameterNewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarCalculatorParameterNewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link CarCalculatorParameterNewModel#CarCalculatorParameterNewModel(IRepositoryManager)}. */
  public static CarCalculatorParameterNewModel newInstance(
      IRepositoryManager repositoryManager) {
    // Only the constructor runs here, leaving mGson and mApplication null until something injects
    // them separately.
    return new CarCalculatorParameterNewModel(repositoryManager);
  }
}
