/*
 * Builds CarRouteHistoryReportPresenter instances for Dagger. It keeps one Provider for the model,
 * the view and each of the four field dependencies. get constructs the presenter and then fills
 * its fields through CarRouteHistoryReportPresenter_MembersInjector, while newInstance only
 * constructs it.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.CarRouteHistoryReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarRouteHistoryReportPresenter_Factory
    implements Factory<CarRouteHistoryReportPresenter> {
  /**
   * Providers are stored instead of values, so every get() resolves each dependency again, and its
   * scope decides whether the object returned is shared.
   */
  private final Provider<CarRouteHistoryReportContract.Model> modelProvider;
  private final Provider<CarRouteHistoryReportContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CarRouteHistoryReportPresenter_Factory(
      Provider<CarRouteHistoryReportContract.Model> modelProvider,
      Provider<CarRouteHistoryReportContract.View> rootViewProvider,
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
   * Construction comes first, then injection of the error handler, application, image loader and
   * app manager in that order. A presenter returned from here has all four fields set to whatever
   * the providers returned.
   */
  @Override
  public CarRouteHistoryReportPresenter get() {
    CarRouteHistoryReportPresenter instance =
        new CarRouteHistoryReportPresenter(modelProvider.get(), rootViewProvider.get());
    CarRouteHistoryReportPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CarRouteHistoryReportPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CarRouteHistoryReportPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CarRouteHistoryReportPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that is equivalent to the constructor with the same six providers.
   */
  public static CarRouteHistoryReportPresenter_Factory create(
      Provider<CarRouteHistoryReportContract.Model> modelProvider,
      Provider<CarRouteHistoryReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CarRouteHistoryReportPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls the constructor only, so the four injected fields remain null until injectMembers or the
   * static inject methods set them.
   */
  public static CarRouteHistoryReportPresenter newInstance(
      CarRouteHistoryReportContract.Model model,
      CarRouteHistoryReportContract.View rootView) {
    return new CarRouteHistoryReportPresenter(model, rootView);
  }
}
