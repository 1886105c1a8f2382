/*
 * Builds BookingServiceModel for Dagger. get() constructs it from the repository manager provider,
 * then sets Gson and Application through BookingServiceModel_MembersInjector. The model's four
 * request methods read only the repository manager, so field injection has no effect on its
 * requests.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs BookingServiceModel with the repository manager, then injects its Gson and Application
 * fields.
 */
public final class BookingServiceModel_Factory implements Factory<BookingServiceModel> {
  /**
   * One manager is taken per get(), and each request method later asks it for the CarService
   * Retrofit interface.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BookingServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BookingServiceModel get() {
    // The field setters run only after this returns, so the constructor must not rely on mGson or
    // mApplication.
    BookingServiceModel instance = new BookingServiceModel(repositoryManagerProvider.get());
    BookingServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BookingServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BookingServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BookingServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model without field injection, so both injected fields remain null.
   */
  public static BookingServiceModel newInstance(IRepositoryManager repositoryManager) {
    return new BookingServiceModel(repositoryManager);
  }
}
