/*
 * Injects Gson and Application into a PreBuyGoodsModel that already exists. injectMembers gets one
 * value per provider and passes it to the static setters, which the factory calls directly after
 * constructing the model.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreBuyGoodsModel_MembersInjector implements MembersInjector<PreBuyGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PreBuyGoodsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PreBuyGoodsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PreBuyGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PreBuyGoodsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct write to the package-visible field, with no check, so a null argument leaves it null.
   */
  public static void injectMGson(PreBuyGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PreBuyGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
