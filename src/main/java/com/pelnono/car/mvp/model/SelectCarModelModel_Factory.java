/*
 * Dagger Factory for SelectCarModelModel. It constructs the model with the repository manager,
 * then sets its Gson and Application fields through SelectCarModelModel_MembersInjector. The three
 * providers are stored at construction and queried again on each get().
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
public final class SelectCarModelModel_Factory implements Factory<SelectCarModelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectCarModelModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectCarModelModel get() {
    // Every call yields a new model and reads every provider again. Any sharing of instances has
    // to come from the providers or the component.
    SelectCarModelModel instance = new SelectCarModelModel(repositoryManagerProvider.get());
    SelectCarModelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectCarModelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectCarModelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectCarModelModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs the constructor alone, leaving mGson and mApplication null until they are injected
  // separately.
  public static SelectCarModelModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectCarModelModel(repositoryManager);
  }
}
