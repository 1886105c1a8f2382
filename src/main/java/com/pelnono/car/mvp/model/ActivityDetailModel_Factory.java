/*
 * Builds ActivityDetailModel instances for Dagger. get constructs the model with the repository
 * manager, then assigns Gson and Application through the members injector's static setters. The
 * result is a fresh, fully injected object on every call.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityDetailModel_Factory implements Factory<ActivityDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivityDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor must run before field injection, since the fields belong to the new instance.
   */
  @Override
  public ActivityDetailModel get() {
    ActivityDetailModel instance = new ActivityDetailModel(repositoryManagerProvider.get());
    ActivityDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ActivityDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; none of them is asked for a value here.
   */
  public static ActivityDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActivityDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so the Gson and Application fields remain null on the returned model.
   */
  public static ActivityDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ActivityDetailModel(repositoryManager);
  }
}
