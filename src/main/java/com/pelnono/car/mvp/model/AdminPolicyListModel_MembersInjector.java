/*
 * Fills AdminPolicyListModel's mGson and mApplication fields by direct assignment. injectMembers
 * asks each provider for a value on every call and passes it to the two static setters.
 * AdminPolicyListModel_Factory also calls those setters directly, right after it constructs the
 * model.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 服务保单列表
 *
 */
public final class AdminPolicyListModel_MembersInjector
    implements MembersInjector<AdminPolicyListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdminPolicyListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AdminPolicyListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AdminPolicyListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AdminPolicyListModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so this order
    // carries no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AdminPolicyListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AdminPolicyListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
