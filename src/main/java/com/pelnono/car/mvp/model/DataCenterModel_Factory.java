/*
 * Builds DataCenterModel objects. get() constructs the model with a repository manager and then
 * fills the Gson and Application fields through DataCenterModel_MembersInjector, so each call
 * gives a new, fully populated model. create() packages the three providers, and newInstance()
 * returns a model built by the constructor alone.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataCenterModel_Factory implements Factory<DataCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataCenterModel get() {
    // The constructor runs before both inject calls because field injection needs an existing
    // instance; without those calls both fields would stay null.
    DataCenterModel instance = new DataCenterModel(repositoryManagerProvider.get());
    DataCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataCenterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor argument is supplied, so the Gson and Application fields are left null.
   */
  public static DataCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new DataCenterModel(repositoryManager);
  }
}
