/*
 * Builds AccelerationModel instances for Dagger from three providers. get first calls the
 * constructor with the repository manager. It then sets the Gson and Application fields through
 * the members injector's static methods. Each call therefore yields a new, fully injected
 * instance.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccelerationModel_Factory implements Factory<AccelerationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccelerationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection must follow construction, since the fields only exist once the instance does.
   */
  @Override
  public AccelerationModel get() {
    AccelerationModel instance = new AccelerationModel(repositoryManagerProvider.get());
    AccelerationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccelerationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static AccelerationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccelerationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay null unless something injects them
   * afterwards.
   */
  public static AccelerationModel newInstance(IRepositoryManager repositoryManager) {
    return new AccelerationModel(repositoryManager);
  }
}
