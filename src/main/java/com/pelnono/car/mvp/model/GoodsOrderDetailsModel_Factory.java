/*
 * Builds GoodsOrderDetailsModel instances. get() constructs the model with the repository manager,
 * then assigns mGson and mApplication through the members injector's static setters. Those fields
 * are therefore still null inside the constructor.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsOrderDetailsModel_Factory implements Factory<GoodsOrderDetailsModel> {
  // Queried again on every get(), like the other two providers, so each call yields a new model.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsOrderDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsOrderDetailsModel get() {
    // The instance must exist before its fields can be written, which is why construction comes
    // first.
    GoodsOrderDetailsModel instance = new GoodsOrderDetailsModel(repositoryManagerProvider.get());
    GoodsOrderDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodsOrderDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsOrderDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsOrderDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs only the constructor; mGson and mApplication stay null until something injects them.
  public static GoodsOrderDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new GoodsOrderDetailsModel(repositoryManager);
  }
}
