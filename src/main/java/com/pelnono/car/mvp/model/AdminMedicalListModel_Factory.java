/*
 * Builds AdminMedicalListModel objects for Dagger. It passes the repository manager to the
 * constructor, then sets Gson and Application on the instance with the members injector's static
 * methods. The three Providers are stored at construction and asked for values on every get(). The
 * factory holds no previously built model.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminMedicalListModel_Factory implements Factory<AdminMedicalListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminMedicalListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdminMedicalListModel get() {
    // The two field writes below depend on this object existing, so the order cannot be swapped.
    AdminMedicalListModel instance = new AdminMedicalListModel(repositoryManagerProvider.get());
    AdminMedicalListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdminMedicalListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdminMedicalListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdminMedicalListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so the Gson and Application fields are left null.
   */
  public static AdminMedicalListModel newInstance(IRepositoryManager repositoryManager) {
    return new AdminMedicalListModel(repositoryManager);
  }
}
