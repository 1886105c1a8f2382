/*
 * Builds GoodsShopCarSettleV2Model objects for Dagger. Each get() call runs the constructor with
 * the repository manager, then fills the Gson and Application fields through the static setters of
 * GoodsShopCarSettleV2Model_MembersInjector, so those fields are set only after the constructor
 * returns. create() wraps the three providers. newInstance() runs the constructor alone and leaves
 * both fields unset.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsShopCarSettleV2Model_Factory implements Factory<GoodsShopCarSettleV2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsShopCarSettleV2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call asks every provider for a value again. Whether two models share a Gson or
   * Application therefore depends on how those providers are scoped, not on this factory.
   */
  @Override
  public GoodsShopCarSettleV2Model get() {
    GoodsShopCarSettleV2Model instance = new GoodsShopCarSettleV2Model(repositoryManagerProvider.get());
    GoodsShopCarSettleV2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodsShopCarSettleV2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsShopCarSettleV2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsShopCarSettleV2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has mGson and mApplication null. A caller that needs them must inject
   * them separately, for example through the members injector.
   */
  public static GoodsShopCarSettleV2Model newInstance(IRepositoryManager repositoryManager) {
    return new GoodsShopCarSettleV2Model(repositoryManager);
  }
}
