/*
 * Builds AdminAppointListModel objects for Dagger in two steps. The constructor receives the
 * repository manager, and then Gson and Application are written into the new instance through the
 * members injector. The three Providers are stored at construction and queried afresh on every
 * get(). The factory keeps no built instance of its own.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminAppointListModel_Factory implements Factory<AdminAppointListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminAppointListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdminAppointListModel get() {
    // Field injection has to follow construction because the fields exist only on the new object.
    // If it were skipped, mGson and mApplication would stay null.
    AdminAppointListModel instance = new AdminAppointListModel(repositoryManagerProvider.get());
    AdminAppointListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdminAppointListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdminAppointListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdminAppointListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so the two injected fields stay null unless a members injector
   * fills them later.
   */
  public static AdminAppointListModel newInstance(IRepositoryManager repositoryManager) {
    return new AdminAppointListModel(repositoryManager);
  }
}
