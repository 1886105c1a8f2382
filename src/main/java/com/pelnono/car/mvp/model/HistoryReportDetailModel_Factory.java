/*
 * Creates HistoryReportDetailModel objects for Dagger. get() passes the repository manager to the
 * constructor, then sets mGson and mApplication through HistoryReportDetailModel_MembersInjector,
 * so field injection always follows construction. create() only stores the providers.
 * newInstance() builds a model whose two injected fields stay null.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryReportDetailModel_Factory implements Factory<HistoryReportDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoryReportDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Fresh values are requested from all three providers on every call. Sharing between instances
   * comes only from the providers' own scoping.
   */
  @Override
  public HistoryReportDetailModel get() {
    HistoryReportDetailModel instance = new HistoryReportDetailModel(repositoryManagerProvider.get());
    HistoryReportDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HistoryReportDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HistoryReportDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HistoryReportDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here. The caller must fill mGson and mApplication if it needs them.
   */
  public static HistoryReportDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new HistoryReportDetailModel(repositoryManager);
  }
}
