/*
 * Produces AdminCustomerListModel objects for Dagger. The constructor takes the repository
 * manager, and then the members injector's static methods set Gson and Application on the result.
 * The Providers are kept from construction and queried on every get(), and this factory stores no
 * instance between calls.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminCustomerListModel_Factory implements Factory<AdminCustomerListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminCustomerListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdminCustomerListModel get() {
    // Field injection needs the constructed object, so it comes after this line. Without it, the
    // two fields remain null.
    AdminCustomerListModel instance = new AdminCustomerListModel(repositoryManagerProvider.get());
    AdminCustomerListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdminCustomerListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdminCustomerListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdminCustomerListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so the injected fields stay unset unless filled afterwards.
   */
  public static AdminCustomerListModel newInstance(IRepositoryManager repositoryManager) {
    return new AdminCustomerListModel(repositoryManager);
  }
}
