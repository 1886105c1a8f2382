/*
 * Supplies BookingServicePresenter instances to the dependency graph. get builds the presenter
 * from the model and view providers, then sets the error handler, application, image loader and
 * app manager through the static setters of BookingServicePresenter_MembersInjector. The presenter
 * reads mErrorHandler only when a request method builds its ErrorHandleSubscriber, so the field
 * step must finish before the screen starts any request. get makes sure of that order; newInstance
 * does not.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.BookingServiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for BookingServicePresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class BookingServicePresenter_Factory implements Factory<BookingServicePresenter> {
  /**
   * Becomes the presenter's mModel, the source of every adviser, car, time-slot and booking
   * request.
   */
  private final Provider<BookingServiceContract.Model> modelProvider;

  /**
   * Becomes mRootView, which every reply handler updates on the main thread.
   */
  private final Provider<BookingServiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BookingServicePresenter_Factory(
      Provider<BookingServiceContract.Model> modelProvider,
      Provider<BookingServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * A new presenter per call, so the adviser and car choices start as empty strings and the slot
   * starts at 0 for each instance.
   */
  @Override
  public BookingServicePresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    BookingServicePresenter instance = new BookingServicePresenter(modelProvider.get(), rootViewProvider.get());
    BookingServicePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BookingServicePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BookingServicePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BookingServicePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is queried until get.
   */
  public static BookingServicePresenter_Factory create(
      Provider<BookingServiceContract.Model> modelProvider,
      Provider<BookingServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BookingServicePresenter_Factory(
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
  public static BookingServicePresenter newInstance(BookingServiceContract.Model model, BookingServiceContract.View rootView) {
    // Anyone using this path must set mErrorHandler before any request method runs, since those
    // methods pass it to ErrorHandleSubscriber.
    return new BookingServicePresenter(model, rootView);
  }
}
