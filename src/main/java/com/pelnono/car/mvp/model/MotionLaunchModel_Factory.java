/*
 * Produces MotionLaunchModel by constructing it with a repository manager and then injecting Gson
 * and Application into its fields. get carries out both stages, reusing
 * MotionLaunchModel_MembersInjector's static setters for the second.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MotionLaunchModel_Factory implements Factory<MotionLaunchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MotionLaunchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MotionLaunchModel get() {
    // The instance must exist before its fields are written. A model from newInstance alone has
    // null mGson and mApplication, though its three requests read only the repository manager.
    MotionLaunchModel instance = newInstance(repositoryManagerProvider.get());
    MotionLaunchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MotionLaunchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Just holds the providers; each get call queries all three again.
   */
  public static MotionLaunchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MotionLaunchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MotionLaunchModel newInstance(IRepositoryManager repositoryManager) {
    return new MotionLaunchModel(repositoryManager);
  }
}
