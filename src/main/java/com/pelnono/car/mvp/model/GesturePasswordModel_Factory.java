/*
 * Creates GesturePasswordModel objects for Dagger. get builds the model from the repository
 * manager provider and then injects mGson and mApplication through
 * GesturePasswordModel_MembersInjector. create wraps three providers into a factory, and
 * newInstance only invokes the constructor.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GesturePasswordModel_Factory implements Factory<GesturePasswordModel> {
  /**
   * Feeds the constructor; Gson and Application arrive later through field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GesturePasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GesturePasswordModel get() {
    // Construction has to come before the two static injector calls, which assign fields on this
    // instance; each get yields its own model.
    GesturePasswordModel instance = new GesturePasswordModel(repositoryManagerProvider.get());
    GesturePasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GesturePasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GesturePasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GesturePasswordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result skips field injection, so mGson and mApplication are null.
   */
  public static GesturePasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new GesturePasswordModel(repositoryManager);
  }
}
