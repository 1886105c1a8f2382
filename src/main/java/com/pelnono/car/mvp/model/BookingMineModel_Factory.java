/*
 * Builds BookingMineModel for Dagger. It constructs the model from the repository manager
 * provider, then sets the Gson and Application fields through BookingMineModel_MembersInjector.
 * None of the providers is queried until get() runs.
 */
package com.pelnono.car.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs BookingMineModel with the repository manager, then injects its Gson and Application
 * fields.
 */
public final class BookingMineModel_Factory implements Factory<BookingMineModel> {
  /**
   * Its value goes to the model constructor and on to BaseModel, and getInfo later reads
   * mRepositoryManager to obtain CarService.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BookingMineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BookingMineModel get() {
    // The fields stay null until the two setter calls below, but getInfo does not use them, so the
    // model can already fetch at this point.
    BookingMineModel instance = new BookingMineModel(repositoryManagerProvider.get());
    BookingMineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BookingMineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BookingMineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BookingMineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model without field injection, so both injected fields remain null.
   */
  public static BookingMineModel newInstance(IRepositoryManager repositoryManager) {
    return new BookingMineModel(repositoryManager);
  }
}
