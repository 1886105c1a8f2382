/*
 * Builds ready-to-use VehicleCarBrandModel objects. get constructs one with a repository manager
 * and then fills its Gson and Application fields through the members-injector helpers. create
 * wraps three providers into a factory. newInstance only calls the constructor and leaves both
 * fields null.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class VehicleCarBrandModel_Factory implements Factory<VehicleCarBrandModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VehicleCarBrandModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VehicleCarBrandModel get() {
    // Construction must come first because field injection needs the instance; each get call
    // builds a new object and reads each provider once.
    VehicleCarBrandModel instance = new VehicleCarBrandModel(repositoryManagerProvider.get());
    VehicleCarBrandModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VehicleCarBrandModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VehicleCarBrandModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VehicleCarBrandModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Callers of this method must set mGson and mApplication themselves if the model needs them.
  public static VehicleCarBrandModel newInstance(IRepositoryManager repositoryManager) {
    return new VehicleCarBrandModel(repositoryManager);
  }
}
