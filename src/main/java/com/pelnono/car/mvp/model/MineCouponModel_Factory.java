/*
 * Creates MineCouponModel objects for Dagger. The constructor receives the repository manager, and
 * then the Gson and Application values are written in through MineCouponModel_MembersInjector's
 * static setters. The constructor and create only keep the providers, and nothing is requested
 * from them before get.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCouponModel_Factory implements Factory<MineCouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineCouponModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineCouponModel get() {
    // A new model is built on each call, with nothing cached here. Field injection follows the
    // constructor.
    MineCouponModel instance = new MineCouponModel(repositoryManagerProvider.get());
    MineCouponModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineCouponModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineCouponModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineCouponModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication remain null.
   */
  public static MineCouponModel newInstance(IRepositoryManager repositoryManager) {
    return new MineCouponModel(repositoryManager);
  }
}
