/*
 * Produces ViolationQueryModel objects for injection. get builds the model with a repository
 * manager, then sets its Gson and Application fields through ViolationQueryModel_MembersInjector,
 * so the model is complete when returned. create builds the factory from three providers.
 * newInstance runs only the constructor.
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
public final class ViolationQueryModel_Factory implements Factory<ViolationQueryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ViolationQueryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ViolationQueryModel get() {
    // A new model is built on every get call, and each of the three providers is read once per
    // call.
    ViolationQueryModel instance = new ViolationQueryModel(repositoryManagerProvider.get());
    ViolationQueryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ViolationQueryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ViolationQueryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ViolationQueryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The returned model has null mGson and mApplication until something sets them, for example the
  // members-injector helpers.
  public static ViolationQueryModel newInstance(IRepositoryManager repositoryManager) {
    return new ViolationQueryModel(repositoryManager);
  }
}
