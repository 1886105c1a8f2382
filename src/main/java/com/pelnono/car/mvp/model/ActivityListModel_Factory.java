/*
 * Builds ActivityListModel instances for Dagger. get calls the constructor with the repository
 * manager, then injects Gson and Application through the members injector's static methods. Every
 * call therefore returns a new, complete instance.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityListModel_Factory implements Factory<ActivityListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivityListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Fields can only be injected once the constructor has produced the instance, hence this order.
   */
  @Override
  public ActivityListModel get() {
    ActivityListModel instance = new ActivityListModel(repositoryManagerProvider.get());
    ActivityListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ActivityListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Just stores the providers; values are pulled only when get runs.
   */
  public static ActivityListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActivityListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mGson and mApplication null on the returned model.
   */
  public static ActivityListModel newInstance(IRepositoryManager repositoryManager) {
    return new ActivityListModel(repositoryManager);
  }
}
