/*
 * Builds InitPasswordPresenter objects for Dagger in two stages: the constructor receives the
 * model and view, then the error handler, Application, image loader and app manager are written
 * into fields. All six come from providers kept here and are fetched only when get runs.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.InitPasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no presenter itself, so nothing ties successive results of get together.
 */
public final class InitPasswordPresenter_Factory implements Factory<InitPasswordPresenter> {
  private final Provider<InitPasswordContract.Model> modelProvider;

  private final Provider<InitPasswordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InitPasswordPresenter_Factory(
      Provider<InitPasswordContract.Model> modelProvider,
      Provider<InitPasswordContract.View> rootViewProvider,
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
  public InitPasswordPresenter get() {
    // Construction comes first because the fields belong to the instance; until the next lines
    // run, mErrorHandler is null, and update and updatepassword both hand it to their subscribers.
    InitPasswordPresenter instance = new InitPasswordPresenter(modelProvider.get(), rootViewProvider.get());
    InitPasswordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InitPasswordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InitPasswordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InitPasswordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; calling it fetches nothing.
   */
  public static InitPasswordPresenter_Factory create(
      Provider<InitPasswordContract.Model> modelProvider,
      Provider<InitPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InitPasswordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection: the returned presenter has null mErrorHandler, mApplication,
   * mImageLoader and mAppManager until the caller fills them, for example with
   * InitPasswordPresenter_MembersInjector.
   */
  public static InitPasswordPresenter newInstance(InitPasswordContract.Model model,
      InitPasswordContract.View rootView) {
    return new InitPasswordPresenter(model, rootView);
  }
}
