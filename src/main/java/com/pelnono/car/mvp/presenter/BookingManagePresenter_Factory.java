/*
 * Produces BookingManagePresenter instances. get fetches the model and view for the constructor,
 * then fills the four injected fields through BookingManagePresenter_MembersInjector's static
 * setters, asking each remaining provider once. create is a static way to build the factory from
 * the six providers, while newInstance builds a presenter with no providers and no injected
 * fields. Because get asks all providers each time, two calls give two separate presenters.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.BookingManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for BookingManagePresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class BookingManagePresenter_Factory implements Factory<BookingManagePresenter> {
  /**
   * The model and view providers serve the constructor; the error handler, application, image
   * loader and app manager providers serve only the fields.
   */
  private final Provider<BookingManageContract.Model> modelProvider;

  private final Provider<BookingManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BookingManagePresenter_Factory(
      Provider<BookingManageContract.Model> modelProvider,
      Provider<BookingManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The factory holds providers only, so making it resolves nothing until get is called.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BookingManagePresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    BookingManagePresenter instance = new BookingManagePresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in the same order as in injectMembers: error handler, application, image
    // loader, app manager.
    BookingManagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BookingManagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BookingManagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BookingManagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // get returns only after all four setters ran; an exception from a provider earlier aborts the
    // call with no presenter returned.
    return instance;
  }

  public static BookingManagePresenter_Factory create(
      Provider<BookingManageContract.Model> modelProvider,
      Provider<BookingManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The same result as the public constructor; the providers must be passed in the constructor's
    // order.
    return new BookingManagePresenter_Factory(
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
  public static BookingManagePresenter newInstance(BookingManageContract.Model model, BookingManageContract.View rootView) {
    return new BookingManagePresenter(model, rootView);
  }
}
