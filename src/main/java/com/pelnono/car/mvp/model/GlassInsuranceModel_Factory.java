/*
 * Builds GlassInsuranceModel instances. get() calls the constructor with the repository manager,
 * then fills mGson and mApplication through the members injector's static setters. Because of this
 * order, both fields are still null while the constructor runs.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlassInsuranceModel_Factory implements Factory<GlassInsuranceModel> {
  // Asked again on every get(), together with the other two providers; each call returns a new
  // model.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GlassInsuranceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GlassInsuranceModel get() {
    // The constructor must run first, because field injection needs an instance to write into.
    GlassInsuranceModel instance = new GlassInsuranceModel(repositoryManagerProvider.get());
    GlassInsuranceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GlassInsuranceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GlassInsuranceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GlassInsuranceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs only the constructor, so mGson and mApplication stay null until something injects them.
  public static GlassInsuranceModel newInstance(IRepositoryManager repositoryManager) {
    return new GlassInsuranceModel(repositoryManager);
  }
}
