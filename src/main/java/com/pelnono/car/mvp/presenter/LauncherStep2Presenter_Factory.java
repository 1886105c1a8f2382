/*
 * Produces LauncherStep2Presenter objects for Dagger: it calls the constructor with the model and
 * view, then writes the error handler, Application, image loader and app manager into the
 * presenter's fields. The six providers are kept from construction and consulted only inside get.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.LauncherStep2Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LauncherStep2Presenter_Factory implements Factory<LauncherStep2Presenter> {
  private final Provider<LauncherStep2Contract.Model> modelProvider;

  private final Provider<LauncherStep2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory has no effect on the
   * objects they supply.
   */
  public LauncherStep2Presenter_Factory(
      Provider<LauncherStep2Contract.Model> modelProvider,
      Provider<LauncherStep2Contract.View> rootViewProvider,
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
  public LauncherStep2Presenter get() {
    // Every call makes a new presenter. The fields are set only after the constructor returns, so
    // the constructor cannot use them; requestPermission and refreshToken both pass mErrorHandler
    // on, so they need the presenter returned at the end of get.
    LauncherStep2Presenter instance = new LauncherStep2Presenter(modelProvider.get(), rootViewProvider.get());
    LauncherStep2Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LauncherStep2Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LauncherStep2Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LauncherStep2Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, fetching nothing.
   */
  public static LauncherStep2Presenter_Factory create(
      Provider<LauncherStep2Contract.Model> modelProvider,
      Provider<LauncherStep2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LauncherStep2Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so its four fields stay null until set by the
   * caller, for instance through LauncherStep2Presenter_MembersInjector.
   */
  public static LauncherStep2Presenter newInstance(LauncherStep2Contract.Model model,
      LauncherStep2Contract.View rootView) {
    return new LauncherStep2Presenter(model, rootView);
  }
}
