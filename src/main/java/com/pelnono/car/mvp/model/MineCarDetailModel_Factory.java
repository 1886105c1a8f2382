/*
 * Creates MineCarDetailModel instances for Dagger. The repository manager provider feeds the
 * constructor, and the Gson and Application providers feed the static setters of
 * MineCarDetailModel_MembersInjector, which are called right after construction. The constructor
 * and create only keep the providers, and nothing is requested from them before get.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCarDetailModel_Factory implements Factory<MineCarDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineCarDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineCarDetailModel get() {
    // Builds a new model on every call, since no instance is kept in this class. Construction
    // comes first, then field injection.
    MineCarDetailModel instance = new MineCarDetailModel(repositoryManagerProvider.get());
    MineCarDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineCarDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MineCarDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineCarDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation; the injected fields remain null here.
   */
  public static MineCarDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new MineCarDetailModel(repositoryManager);
  }
}
