/*
 * Builds MyCarPhoneInfoModel objects for Dagger. The three providers are stored when the factory
 * is created. Each get() call pulls a repository manager to construct the model, then pulls a Gson
 * and an Application and writes them into its fields through MyCarPhoneInfoModel_MembersInjector.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCarPhoneInfoModel_Factory implements Factory<MyCarPhoneInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCarPhoneInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyCarPhoneInfoModel get() {
    // The model is constructed first because the injector writes straight into fields of an
    // existing instance. Each get() therefore yields a new object and calls every provider once.
    MyCarPhoneInfoModel instance = newInstance(repositoryManagerProvider.get());
    MyCarPhoneInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCarPhoneInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyCarPhoneInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCarPhoneInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Exposes the bare constructor call so the repository manager can be supplied without any field
   * injection.
   */
  public static MyCarPhoneInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new MyCarPhoneInfoModel(repositoryManager);
  }
}
