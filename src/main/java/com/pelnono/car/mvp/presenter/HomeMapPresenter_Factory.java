/*
 * Builds HomeMapPresenter objects for Dagger in two stages: the constructor receives the model and
 * view, then the error handler, Application, image loader and app manager are written into the
 * presenter's fields. All six come from providers kept here, and none is asked for a value until
 * get runs.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.HomeMapContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeMapPresenter_Factory implements Factory<HomeMapPresenter> {
  private final Provider<HomeMapContract.Model> modelProvider;

  private final Provider<HomeMapContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are stored as given and none is called here, so a provider that fails only shows
   * it when get runs.
   */
  public HomeMapPresenter_Factory(
      Provider<HomeMapContract.Model> modelProvider,
      Provider<HomeMapContract.View> rootViewProvider,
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
  public HomeMapPresenter get() {
    // Each call makes a new presenter and asks every provider again; whether the model, view and
    // other objects are shared between presenters depends on how those providers are bound.
    HomeMapPresenter instance = new HomeMapPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so the four fields are still null while the
    // constructor runs; requestGps and requestCarState pass mErrorHandler to their subscribers and
    // need it set first.
    HomeMapPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeMapPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeMapPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeMapPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HomeMapPresenter_Factory create(
      Provider<HomeMapContract.Model> modelProvider,
      Provider<HomeMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HomeMapPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without the four injected fields; they stay null until the caller sets
   * them, for example through the HomeMapPresenter_MembersInjector methods.
   */
  public static HomeMapPresenter newInstance(HomeMapContract.Model model,
      HomeMapContract.View rootView) {
    return new HomeMapPresenter(model, rootView);
  }
}
