/*
 * Supplies BookingMinePresenter instances to the dependency graph. The factory holds six
 * providers. get pulls the model and view for the constructor, then hands the error handler,
 * application, image loader and app manager to the static setters of
 * BookingMinePresenter_MembersInjector, one assignment each. create only wraps the providers, and
 * newInstance calls the constructor without setting any fields. No state is kept beyond the
 * provider references.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.BookingMineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for BookingMinePresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class BookingMinePresenter_Factory implements Factory<BookingMinePresenter> {
  /**
   * Supplies the first constructor argument and is read once per get call.
   */
  private final Provider<BookingMineContract.Model> modelProvider;

  private final Provider<BookingMineContract.View> rootViewProvider;

  /**
   * The four providers from here down feed the field setters, not the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BookingMinePresenter_Factory(
      Provider<BookingMineContract.Model> modelProvider,
      Provider<BookingMineContract.View> rootViewProvider,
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
   * Each call asks every provider again and returns a new presenter, so this class itself keeps no
   * instance between calls.
   */
  @Override
  public BookingMinePresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    BookingMinePresenter instance = new BookingMinePresenter(modelProvider.get(), rootViewProvider.get());
    BookingMinePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BookingMinePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BookingMinePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // The four setter calls are independent plain assignments, so their order among themselves
    // does not matter; all of them finish before the instance is returned.
    BookingMinePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; nothing is resolved until get is called.
   */
  public static BookingMinePresenter_Factory create(
      Provider<BookingMineContract.Model> modelProvider,
      Provider<BookingMineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BookingMinePresenter_Factory(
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
  public static BookingMinePresenter newInstance(BookingMineContract.Model model, BookingMineContract.View rootView) {
    return new BookingMinePresenter(model, rootView);
  }
}
