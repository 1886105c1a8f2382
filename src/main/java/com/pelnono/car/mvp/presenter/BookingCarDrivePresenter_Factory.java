/*
 * Creates BookingCarDrivePresenter instances. get takes the model and view from their providers
 * for the constructor, then pulls one value from each of the other four providers and writes it
 * into the new presenter through BookingCarDrivePresenter_MembersInjector's static setters. create
 * builds the factory from all six providers; newInstance uses neither providers nor field
 * injection. Every get call goes back to all six providers, so each call yields a new presenter.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.BookingCarDriveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for BookingCarDrivePresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class BookingCarDrivePresenter_Factory implements Factory<BookingCarDrivePresenter> {
  /**
   * The model and view providers are used for the constructor, the other four only for the fields
   * set after it.
   */
  private final Provider<BookingCarDriveContract.Model> modelProvider;

  private final Provider<BookingCarDriveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BookingCarDrivePresenter_Factory(
      Provider<BookingCarDriveContract.Model> modelProvider,
      Provider<BookingCarDriveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor just keeps the providers; no provider is asked for anything until get.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BookingCarDrivePresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    BookingCarDrivePresenter instance = new BookingCarDrivePresenter(modelProvider.get(), rootViewProvider.get());
    // The field order follows injectMembers: error handler, then application, image loader and app
    // manager.
    BookingCarDrivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BookingCarDrivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BookingCarDrivePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BookingCarDrivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // A provider that throws earlier in get stops the call, so no partly filled presenter is
    // handed out.
    return instance;
  }

  public static BookingCarDrivePresenter_Factory create(
      Provider<BookingCarDriveContract.Model> modelProvider,
      Provider<BookingCarDriveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Builds the same factory as the public constructor; argument positions must match the
    // constructor's.
    return new BookingCarDrivePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from the constructor arguments alone; the four injected fields stay null
   * unless set afterwards.
   */
  public static BookingCarDrivePresenter newInstance(BookingCarDriveContract.Model model, BookingCarDriveContract.View rootView) {
    return new BookingCarDrivePresenter(model, rootView);
  }
}
