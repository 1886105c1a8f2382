/*
 * Makes PDFReaderModel instances for Dagger. It keeps providers for the repository manager, Gson
 * and Application. get() builds the model from the first provider and fills its two fields through
 * PDFReaderModel_MembersInjector, so callers receive a complete object.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PDFReaderModel_Factory implements Factory<PDFReaderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PDFReaderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PDFReaderModel get() {
    // The setters write into the created instance, so they must follow construction. Every call
    // returns a new model.
    PDFReaderModel instance = newInstance(repositoryManagerProvider.get());
    PDFReaderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PDFReaderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PDFReaderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PDFReaderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bare construction; the Gson and Application fields are left unset.
   */
  public static PDFReaderModel newInstance(IRepositoryManager repositoryManager) {
    return new PDFReaderModel(repositoryManager);
  }
}
