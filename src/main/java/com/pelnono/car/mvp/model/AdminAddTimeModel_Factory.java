/*
 * Supplies AdminAddTimeModel objects from three providers. get() constructs the model with the
 * repository manager, then injects mGson and mApplication through the members injector's static
 * setters. create() builds the factory statically, and newInstance() runs only the constructor, so
 * the caller is left to set the fields.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminAddTimeModel_Factory implements Factory<AdminAddTimeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminAddTimeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdminAddTimeModel get() {
    // Every call returns a new model and queries each provider again; any sharing must come from
    // the providers or the component.
    AdminAddTimeModel instance = new AdminAddTimeModel(repositoryManagerProvider.get());
    AdminAddTimeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdminAddTimeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdminAddTimeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdminAddTimeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so mGson and mApplication start out null.
   */
  public static AdminAddTimeModel newInstance(IRepositoryManager repositoryManager) {
    return new AdminAddTimeModel(repositoryManager);
  }
}
