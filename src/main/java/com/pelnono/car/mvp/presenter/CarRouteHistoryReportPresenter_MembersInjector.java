/*
 * Sets the four field-injected dependencies of CarRouteHistoryReportPresenter. injectMembers reads
 * each provider once per call and delegates to the static inject methods, which the factory also
 * calls directly after construction. Each static method writes one field directly, so those fields
 * must stay non-private and in this package.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarRouteHistoryReportPresenter_MembersInjector
    implements MembersInjector<CarRouteHistoryReportPresenter> {
  /**
   * One provider per injected field is kept, and each is asked for a value on every injectMembers
   * call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CarRouteHistoryReportPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CarRouteHistoryReportPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CarRouteHistoryReportPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Each call fetches fresh values and overwrites the current fields. Calling it on a presenter
   * after onDestroy puts all four fields back.
   */
  @Override
  public void injectMembers(CarRouteHistoryReportPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns directly with no null check, so a null argument clears the field.
   */
  public static void injectMErrorHandler(
      CarRouteHistoryReportPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      CarRouteHistoryReportPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Sets the field to exactly the value given, with no check.
   */
  public static void injectMImageLoader(
      CarRouteHistoryReportPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      CarRouteHistoryReportPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
