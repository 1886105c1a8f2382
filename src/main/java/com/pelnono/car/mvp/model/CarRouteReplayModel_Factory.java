/*
 * Dagger factory that creates CarRouteReplayModel with its repository manager, then field-injects
 * Gson and Application through CarRouteReplayModel_MembersInjector.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarRouteReplayModel_Factory implements Factory<CarRouteReplayModel> {
  /**
   * Each provider is asked on every get call, and the factory keeps no built instance itself.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarRouteReplayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarRouteReplayModel get() {
    // The fields are set only after construction, so the constructor cannot see mGson or
    // mApplication.
    CarRouteReplayModel instance = new CarRouteReplayModel(repositoryManagerProvider.get());
    CarRouteReplayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarRouteReplayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the three providers for later get calls.
   */
  public static CarRouteReplayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarRouteReplayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; both injected fields remain null.
   */
  public static CarRouteReplayModel newInstance(IRepositoryManager repositoryManager) {
    return new CarRouteReplayModel(repositoryManager);
  }
}
