/*
 * Sets the four @Inject fields of VehicleCarBrandPresenter from their providers. injectMembers
 * takes one value from each provider and writes it through the matching static setter, and the
 * setters assign the package-private fields directly, which needs this class to sit in the
 * presenter's package. The factory calls the same static setters right after construction, so both
 * paths share one assignment code.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleCarBrandPresenter_MembersInjector implements MembersInjector<VehicleCarBrandPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VehicleCarBrandPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<VehicleCarBrandPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VehicleCarBrandPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(VehicleCarBrandPresenter instance) {
    // The four fields are independent, so the order of these calls carries no rule; each get() may
    // return a new or a shared object depending on the provider's scope.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(VehicleCarBrandPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A plain field write with no check, so a null argument is stored as null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(VehicleCarBrandPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(VehicleCarBrandPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(VehicleCarBrandPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
