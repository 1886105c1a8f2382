/*
 * Fills CapturePresenter's four framework fields on an already built instance. injectMembers takes
 * one value from each stored provider in a fixed order and hands it to a static setter. The
 * factory calls those setters directly after the constructor instead of going through
 * injectMembers. Each setter writes one field, so repeated calls overwrite earlier values.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the four framework fields of CapturePresenter by direct field assignment, so those fields must
 * stay non-private and keep these names.
 */
public final class CapturePresenter_MembersInjector implements MembersInjector<CapturePresenter> {
  /**
   * Holding providers rather than values means every injectMembers call fetches all four again.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CapturePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Exposes only the MembersInjector interface, so callers holding this result see injectMembers
   * and not the setters.
   */
  public static MembersInjector<CapturePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CapturePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(CapturePresenter instance) {
    // The order matches the factory's. If a provider throws partway, the fields already written
    // stay set and the rest keep their old values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Static so the factory can inject one field at a time right after calling the constructor.
   */
  public static void injectMErrorHandler(CapturePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Assigns exactly what it is given, null included, like the other three setters.
   */
  public static void injectMApplication(CapturePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CapturePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CapturePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
