/*
 * Sets the two injected fields of an already built HistoryReportListModel. injectMembers takes a
 * value from each provider and forwards it to the static setters. HistoryReportListModel_Factory
 * calls the same setters right after construction, so both paths write identical fields.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryReportListModel_MembersInjector implements MembersInjector<HistoryReportListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoryReportListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HistoryReportListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HistoryReportListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Order is Gson, then Application. No null checks are made, so a null from a provider is stored
   * as-is.
   */
  @Override
  public void injectMembers(HistoryReportListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be non-private.
   */
  public static void injectMGson(HistoryReportListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HistoryReportListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
