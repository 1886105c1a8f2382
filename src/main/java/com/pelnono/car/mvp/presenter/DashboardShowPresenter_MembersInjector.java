/*
 * Sets the four field-injected dependencies of a DashboardShowPresenter: the error handler, the
 * application, the image loader and the app manager. injectMembers pulls one value from each
 * stored provider and assigns it through the matching static setter.
 * DashboardShowPresenter_Factory calls these same setters straight after construction. Values are
 * read from the providers at injection time, not when the injector is created.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DashboardShowPresenter_MembersInjector implements MembersInjector<DashboardShowPresenter> {
  /**
   * Each provider is read once per injectMembers call. The injector itself holds no presenter
   * state, so one instance can inject many presenters.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DashboardShowPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<DashboardShowPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DashboardShowPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(DashboardShowPresenter instance) {
    // The steps run in this fixed order. If one provider throws, the remaining fields stay null.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(DashboardShowPresenter instance, RxErrorHandler mErrorHandler) {
    // Assigns the package-private field directly. The presenter's field must not become private
    // and the class must stay in this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DashboardShowPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DashboardShowPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DashboardShowPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
