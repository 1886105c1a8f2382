/*
 * Makes PDFReaderPresenter objects for Dagger. The model and view go to the constructor, then the
 * four package-private fields are assigned through PDFReaderPresenter_MembersInjector's static
 * setters. The providers are stored and not queried until get(). Each get() call asks each of the
 * six providers for one value and returns a new presenter. create wraps the constructor, and
 * newInstance gives a presenter whose fields are unset.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.PDFReaderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a PDFReaderPresenter and fills its injected fields.
 */
public final class PDFReaderPresenter_Factory implements Factory<PDFReaderPresenter> {
  private final Provider<PDFReaderContract.Model> modelProvider;

  private final Provider<PDFReaderContract.View> rootViewProvider;

  /**
   * These four providers back fields, and the first two back constructor arguments. get() asks
   * them in the same order that injectMembers uses.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PDFReaderPresenter_Factory(
      Provider<PDFReaderContract.Model> modelProvider,
      Provider<PDFReaderContract.View> rootViewProvider,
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

  @Override
  public PDFReaderPresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    PDFReaderPresenter instance = new PDFReaderPresenter(modelProvider.get(), rootViewProvider.get());
    // DownloadFile hands mErrorHandler to the subscriber that receives download and write
    // failures, so this assignment has to happen before any download starts.
    PDFReaderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PDFReaderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PDFReaderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PDFReaderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory each call, holding the providers exactly as the constructor does.
   */
  public static PDFReaderPresenter_Factory create(
      Provider<PDFReaderContract.Model> modelProvider,
      Provider<PDFReaderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PDFReaderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so its injected fields stay null until they are
   * set.
   */
  public static PDFReaderPresenter newInstance(PDFReaderContract.Model model, PDFReaderContract.View rootView) {
    return new PDFReaderPresenter(model, rootView);
  }
}
