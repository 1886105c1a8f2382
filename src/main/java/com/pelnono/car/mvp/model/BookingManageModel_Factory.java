/*
 * Builds BookingManageModel instances for Dagger. get() takes a repository manager from its
 * provider for the constructor, then sets the Gson and Application fields through
 * BookingManageModel_MembersInjector's static setters. A model that has run onDestroy has both
 * fields null again, and calling get() yields a new, fully injected one.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs BookingManageModel with the repository manager, then injects its Gson and Application
 * fields.
 */
public final class BookingManageModel_Factory implements Factory<BookingManageModel> {
  /**
   * Queried only in get(), once for each model built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BookingManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BookingManageModel get() {
    // The two field setters below need this instance to exist, so construction has to come first.
    BookingManageModel instance = new BookingManageModel(repositoryManagerProvider.get());
    BookingManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BookingManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BookingManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BookingManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model without field injection, so both injected fields remain null.
   */
  public static BookingManageModel newInstance(IRepositoryManager repositoryManager) {
    return new BookingManageModel(repositoryManager);
  }
}
