/*
 * Produces PolicyCarModel objects for Dagger. The repository manager from the first provider goes
 * into the constructor, then the Gson and Application fields are set through
 * PolicyCarModel_MembersInjector. Each get() call yields a distinct instance with freshly provided
 * values. The static create and newInstance methods wrap construction.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyCarModel_Factory implements Factory<PolicyCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PolicyCarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PolicyCarModel get() {
    // Building the instance first lets the static setters that follow write its two injected
    // fields.
    PolicyCarModel instance = new PolicyCarModel(repositoryManagerProvider.get());
    PolicyCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PolicyCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PolicyCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PolicyCarModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the two injected fields remain null on the returned model.
   */
  public static PolicyCarModel newInstance(IRepositoryManager repositoryManager) {
    return new PolicyCarModel(repositoryManager);
  }
}
