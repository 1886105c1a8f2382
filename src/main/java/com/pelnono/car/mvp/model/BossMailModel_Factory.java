/*
 * Dagger factory for BossMailModel that runs constructor injection with the repository manager,
 * then sets the Gson and Application fields through BossMailModel_MembersInjector's static
 * methods. It keeps only the three providers, so every get() call produces a fresh model.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BossMailModel_Factory implements Factory<BossMailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BossMailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BossMailModel get() {
    // The instance has to exist before its fields can be written, which fixes this
    // construct-then-inject order.
    BossMailModel instance = new BossMailModel(repositoryManagerProvider.get());
    BossMailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BossMailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BossMailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BossMailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link BossMailModel#BossMailModel(IRepositoryManager)}. */
  public static BossMailModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so both injected fields of the returned model remain null.
    return new BossMailModel(repositoryManager);
  }
}
