/*
 * Produces MyInfoDetailsModel instances for the activity graph. The factory keeps providers for
 * the repository manager, Gson and Application. get() builds the model from the repository manager
 * and then sets its two injected fields via MyInfoDetailsModel_MembersInjector's static methods,
 * so a returned instance is fully populated.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInfoDetailsModel_Factory implements Factory<MyInfoDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyInfoDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyInfoDetailsModel get() {
    // Fields can only be set after the constructor has produced an object. Every call builds a new
    // model and takes one value from each provider.
    MyInfoDetailsModel instance = newInstance(repositoryManagerProvider.get());
    MyInfoDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyInfoDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyInfoDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyInfoDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain constructor call. The Gson and Application fields stay null until the injector methods
   * run.
   */
  public static MyInfoDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new MyInfoDetailsModel(repositoryManager);
  }
}
