/*
 * Assembles MineSettingV2Model in two steps: the constructor receives the repository manager, then
 * Gson and Application are set as fields. get runs both steps and delegates the field writes to
 * MineSettingV2Model_MembersInjector's static setters.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineSettingV2Model_Factory implements Factory<MineSettingV2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineSettingV2Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineSettingV2Model get() {
    // Fields can only be set on an existing object. A model from newInstance alone therefore keeps
    // null mGson and mApplication, although loginOut itself reads only the repository manager.
    MineSettingV2Model instance = newInstance(repositoryManagerProvider.get());
    MineSettingV2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineSettingV2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the three providers; nothing is fetched until get is called.
   */
  public static MineSettingV2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MineSettingV2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MineSettingV2Model newInstance(IRepositoryManager repositoryManager) {
    return new MineSettingV2Model(repositoryManager);
  }
}
