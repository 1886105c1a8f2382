/*
 * Fills the Gson and Application fields of an already built VehicleCarBrandModel. The static
 * inject helpers do the field writes, and VehicleCarBrandModel_Factory calls them right after
 * construction. injectMembers does the same for an instance made elsewhere, reading one value from
 * each provider per call.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class VehicleCarBrandModel_MembersInjector
    implements MembersInjector<VehicleCarBrandModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VehicleCarBrandModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VehicleCarBrandModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VehicleCarBrandModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VehicleCarBrandModel instance) {
    // Gson is set before Application, but neither write depends on the other, so the order has no
    // effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VehicleCarBrandModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VehicleCarBrandModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
