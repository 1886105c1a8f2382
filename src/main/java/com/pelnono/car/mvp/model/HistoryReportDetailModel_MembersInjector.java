/*
 * Writes mGson and mApplication into an existing HistoryReportDetailModel. injectMembers pulls one
 * value per provider on each call and forwards it to the static setters, which
 * HistoryReportDetailModel_Factory also calls after construction. Both paths therefore set exactly
 * the same two fields.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryReportDetailModel_MembersInjector implements MembersInjector<HistoryReportDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoryReportDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HistoryReportDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HistoryReportDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected first, then Application. Null values from a provider are stored unchanged.
   */
  @Override
  public void injectMembers(HistoryReportDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment, so the model's field must stay visible to this class.
   */
  public static void injectMGson(HistoryReportDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HistoryReportDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
