/*
 * Produces HistoryReportListModel objects for Dagger. get() constructs the model with the
 * repository manager and then injects Gson and Application through
 * HistoryReportListModel_MembersInjector's static setters. create() stores the three providers,
 * and newInstance() constructs a model without setting either injected field.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryReportListModel_Factory implements Factory<HistoryReportListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoryReportListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call pulls new values from all providers, so instance sharing is governed by the
   * providers' scopes.
   */
  @Override
  public HistoryReportListModel get() {
    HistoryReportListModel instance = new HistoryReportListModel(repositoryManagerProvider.get());
    HistoryReportListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HistoryReportListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HistoryReportListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HistoryReportListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication remain null on the returned model.
   */
  public static HistoryReportListModel newInstance(IRepositoryManager repositoryManager) {
    return new HistoryReportListModel(repositoryManager);
  }
}
