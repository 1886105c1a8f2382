/*
 * Sets the Gson and Application fields of an already built GlassInsuranceListModel. injectMembers
 * draws one value from each of its two providers and passes it to the matching static setter;
 * other code can call those setters directly.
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
public final class GlassInsuranceListModel_MembersInjector implements MembersInjector<GlassInsuranceListModel> {
  // Supplies the value written into the model's mGson field each time injectMembers runs.
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GlassInsuranceListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GlassInsuranceListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GlassInsuranceListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GlassInsuranceListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the field directly, so mGson on the model must stay visible from this package.
  public static void injectMGson(GlassInsuranceListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Same pattern as injectMGson; it needs no provider, so a caller holding an Application can use
  // it directly.
  public static void injectMApplication(GlassInsuranceListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
