/*
 * Builds CarReminderSwitchModel instances for Dagger. get() constructs the model with a repository
 * manager and then fills mGson and mApplication through CarReminderSwitchModel_MembersInjector's
 * static setters. Each get() makes a new object and requests fresh values from all three
 * providers. newInstance runs only the constructor, which leaves the two injected fields null
 * until they are injected separately.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarReminderSwitchModel_Factory implements Factory<CarReminderSwitchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarReminderSwitchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The setters run only once the instance exists. Dropping them would return a model whose Gson
   * and Application stay null until onDestroy.
   */
  @Override
  public CarReminderSwitchModel get() {
    CarReminderSwitchModel instance = new CarReminderSwitchModel(repositoryManagerProvider.get());
    CarReminderSwitchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarReminderSwitchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarReminderSwitchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarReminderSwitchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CarReminderSwitchModel newInstance(IRepositoryManager repositoryManager) {
    return new CarReminderSwitchModel(repositoryManager);
  }
}
