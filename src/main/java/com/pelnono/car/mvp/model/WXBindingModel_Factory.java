/*
 * Creates WXBindingModel objects on request. get calls the constructor with a repository manager
 * from its provider, then fills the Gson and Application fields through
 * WXBindingModel_MembersInjector before returning. create is a static shortcut for the
 * constructor. newInstance builds a bare model with neither field set.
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
public final class WXBindingModel_Factory implements Factory<WXBindingModel> {
  // Providers are stored rather than values, so every get call reads its dependencies from them
  // anew.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WXBindingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WXBindingModel get() {
    // Field injection has to follow construction; get returns the model only after both fields are
    // set, and each call yields a new instance.
    WXBindingModel instance = new WXBindingModel(repositoryManagerProvider.get());
    WXBindingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WXBindingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WXBindingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WXBindingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WXBindingModel newInstance(IRepositoryManager repositoryManager) {
    return new WXBindingModel(repositoryManager);
  }
}
