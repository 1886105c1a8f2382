/*
 * Builds MaintenanceManagementModel objects for the dependency graph. get() calls the constructor
 * with a repository manager from its provider, then sets the Gson and Application fields through
 * MaintenanceManagementModel_MembersInjector. The providers are stored when the factory is created
 * and are read again on each get() call, so every call returns a separate model.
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
public final class MaintenanceManagementModel_Factory implements Factory<MaintenanceManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintenanceManagementModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaintenanceManagementModel get() {
    // A new instance is created per call. Field injection has to come after this line because it
    // writes into the object just made.
    MaintenanceManagementModel instance = new MaintenanceManagementModel(repositoryManagerProvider.get());
    MaintenanceManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaintenanceManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static entry point that only keeps the three providers; none of them is read here.
  public static MaintenanceManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaintenanceManagementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model without field injection, so its Gson and Application fields are left null
  // until set some other way.
  public static MaintenanceManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new MaintenanceManagementModel(repositoryManager);
  }
}
