/*
 * Supplies DashboardPresenter instances. get() draws the model and view from their providers,
 * calls the constructor, then sets the error handler, application, image loader and app manager
 * through DashboardPresenter_MembersInjector's static setters. The setters target the new object,
 * so they run after construction. create() is the static factory route. newInstance() constructs a
 * presenter without those four field writes.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.DashboardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  /**
   * Consulted once per get() for the model the presenter's getInfo requests go through.
   */
  private final Provider<DashboardContract.Model> modelProvider;

  private final Provider<DashboardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DashboardPresenter_Factory(
      Provider<DashboardContract.Model> modelProvider,
      Provider<DashboardContract.View> rootViewProvider,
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
  public DashboardPresenter get() {
    // Every call yields a new presenter; sharing of the underlying model or view depends on the
    // providers' bindings.
    DashboardPresenter instance = new DashboardPresenter(modelProvider.get(), rootViewProvider.get());
    // The injected handler is the one each getInfo subscriber uses and whose handling its onError
    // calls through super.
    DashboardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DashboardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DashboardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DashboardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DashboardPresenter_Factory create(
      Provider<DashboardContract.Model> modelProvider,
      Provider<DashboardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Arguments are forwarded in constructor order, untouched.
    return new DashboardPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter with a null mErrorHandler; the four fields must be injected before getInfo
   * is called.
   */
  public static DashboardPresenter newInstance(DashboardContract.Model model, DashboardContract.View rootView) {
    return new DashboardPresenter(model, rootView);
  }
}
