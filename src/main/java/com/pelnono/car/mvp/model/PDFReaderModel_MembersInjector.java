/*
 * Puts Gson and Application into a PDFReaderModel that has already been built. injectMembers pulls
 * from each provider once and calls the static setters, which PDFReaderModel_Factory also uses
 * directly.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PDFReaderModel_MembersInjector implements MembersInjector<PDFReaderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PDFReaderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PDFReaderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PDFReaderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PDFReaderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the model's package-visible field, so this class must stay in the same
   * package. There is no null check.
   */
  public static void injectMGson(PDFReaderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PDFReaderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
