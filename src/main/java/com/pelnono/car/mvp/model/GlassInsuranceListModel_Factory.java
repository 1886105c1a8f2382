/*
 * Produces GlassInsuranceListModel objects for Dagger. get constructs the model with the
 * repository manager and then sets mGson and mApplication using
 * GlassInsuranceListModel_MembersInjector. create turns three providers into a factory.
 * newInstance constructs the model without filling the injected fields.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlassInsuranceListModel_Factory implements Factory<GlassInsuranceListModel> {
  /**
   * The only dependency passed through the constructor; the other two go into fields.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GlassInsuranceListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GlassInsuranceListModel get() {
    // Building the instance first gives the static injectors an object to write into; each get
    // call returns a new one.
    GlassInsuranceListModel instance = new GlassInsuranceListModel(repositoryManagerProvider.get());
    GlassInsuranceListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GlassInsuranceListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GlassInsuranceListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GlassInsuranceListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GlassInsuranceListModel newInstance(IRepositoryManager repositoryManager) {
    // Both mGson and mApplication are left null on this instance.
    return new GlassInsuranceListModel(repositoryManager);
  }
}
