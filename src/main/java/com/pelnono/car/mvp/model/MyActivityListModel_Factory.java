/*
 * Builds MyActivityListModel in two stages: constructor injection of the repository manager, then
 * Gson and Application written into fields. get performs both, handing the field writes to
 * MyActivityListModel_MembersInjector's static setters.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyActivityListModel_Factory implements Factory<MyActivityListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyActivityListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyActivityListModel get() {
    // The setters need an existing object, so construction comes first. newInstance alone leaves
    // mGson and mApplication null; the two request methods use only the repository manager.
    MyActivityListModel instance = newInstance(repositoryManagerProvider.get());
    MyActivityListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyActivityListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them. Each later get asks every provider again.
   */
  public static MyActivityListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyActivityListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyActivityListModel newInstance(IRepositoryManager repositoryManager) {
    return new MyActivityListModel(repositoryManager);
  }
}
