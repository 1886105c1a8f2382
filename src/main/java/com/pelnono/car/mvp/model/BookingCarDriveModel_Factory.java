/*
 * Builds BookingCarDriveModel instances for Dagger. Each get() takes a repository manager for the
 * constructor, then fills the Gson and Application fields through the static setters of
 * BookingCarDriveModel_MembersInjector. The providers are only stored on creation and are queried
 * inside get(), so nothing is resolved when the factory itself is built.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs BookingCarDriveModel with the repository manager, then injects its Gson and Application
 * fields.
 */
public final class BookingCarDriveModel_Factory implements Factory<BookingCarDriveModel> {
  /**
   * Queried once per get(); whether the same manager comes back each time depends on how the
   * provider is scoped.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BookingCarDriveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BookingCarDriveModel get() {
    // The instance has to exist before its fields can be set, so constructor injection runs first;
    // both fields stay null until the next two lines run.
    BookingCarDriveModel instance = new BookingCarDriveModel(repositoryManagerProvider.get());
    BookingCarDriveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BookingCarDriveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BookingCarDriveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BookingCarDriveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model without field injection, so both injected fields remain null.
   */
  public static BookingCarDriveModel newInstance(IRepositoryManager repositoryManager) {
    return new BookingCarDriveModel(repositoryManager);
  }
}
