/*
 * Dagger factory that builds CarRouteHistoryReportModel by calling its constructor with the
 * repository manager, then writing the Gson and Application fields through the members injector's
 * static setters.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarRouteHistoryReportModel_Factory implements Factory<CarRouteHistoryReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarRouteHistoryReportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarRouteHistoryReportModel get() {
    // The constructor runs first because the fields can only be written onto an existing instance.
    // Each provider is asked once per get call.
    CarRouteHistoryReportModel instance = new CarRouteHistoryReportModel(repositoryManagerProvider.get());
    CarRouteHistoryReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarRouteHistoryReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers without reading any of them yet.
   */
  public static CarRouteHistoryReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarRouteHistoryReportModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so mGson and mApplication stay null until they are injected
   * separately.
   */
  public static CarRouteHistoryReportModel newInstance(IRepositoryManager repositoryManager) {
    return new CarRouteHistoryReportModel(repositoryManager);
  }
}
