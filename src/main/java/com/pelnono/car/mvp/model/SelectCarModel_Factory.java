/*
 * Dagger Factory for SelectCarModel. It constructs the model with the repository manager, then
 * sets Gson and Application through SelectCarModel_MembersInjector. The providers are held once
 * and queried again on every get().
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
public final class SelectCarModel_Factory implements Factory<SelectCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectCarModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectCarModel get() {
    // Each call builds a separate model from fresh provider values. Scoping or reuse is not
    // handled in this method.
    SelectCarModel instance = new SelectCarModel(repositoryManagerProvider.get());
    SelectCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor only: the two injected fields stay null unless injected afterwards.
  public static SelectCarModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectCarModel(repositoryManager);
  }
}
