/*
 * Builds AdminAddTimePreModel objects. get() runs the constructor with the provided repository
 * manager and then sets the Gson and Application fields through the members injector, so the
 * caller gets a ready model. create() is the static entry to the constructor, and newInstance()
 * skips field injection.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminAddTimePreModel_Factory implements Factory<AdminAddTimePreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminAddTimePreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdminAddTimePreModel get() {
    // Builds a fresh model on every call and pulls from every provider each time; the factory
    // itself keeps no instance.
    AdminAddTimePreModel instance = new AdminAddTimePreModel(repositoryManagerProvider.get());
    AdminAddTimePreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdminAddTimePreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdminAddTimePreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdminAddTimePreModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Just the constructor; mGson and mApplication stay null until something injects them.
   */
  public static AdminAddTimePreModel newInstance(IRepositoryManager repositoryManager) {
    return new AdminAddTimePreModel(repositoryManager);
  }
}
