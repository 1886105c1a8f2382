/*
 * Creates MineCarPresenter instances for Dagger in two steps. First the constructor receives the
 * model and view. Then MineCarPresenter_MembersInjector's static setters fill the error handler,
 * Application, image loader and app manager fields. All six inputs are Providers that are read
 * lazily inside get().
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.MineCarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineCarPresenter_Factory implements Factory<MineCarPresenter> {
  /**
   * Providers for the two constructor arguments; the four below are used only for field injection.
   */
  private final Provider<MineCarContract.Model> modelProvider;

  private final Provider<MineCarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MineCarPresenter_Factory(
      Provider<MineCarContract.Model> modelProvider,
      Provider<MineCarContract.View> rootViewProvider,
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
  public MineCarPresenter get() {
    // A fresh presenter is built on every get() call, and each provider is asked for a value
    // exactly once per call.
    MineCarPresenter instance = new MineCarPresenter(modelProvider.get(), rootViewProvider.get());
    // This must come after construction because the fields belong to the instance. The car list
    // and delete requests pass mErrorHandler to their subscribers, so it has to be set before any
    // request runs.
    MineCarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MineCarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MineCarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MineCarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method that just keeps the providers; no dependency is created here.
   */
  public static MineCarPresenter_Factory create(
      Provider<MineCarContract.Model> modelProvider,
      Provider<MineCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MineCarPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely. The presenter returned here has null mErrorHandler,
   * mApplication, mImageLoader and mAppManager until a caller sets them.
   */
  public static MineCarPresenter newInstance(MineCarContract.Model model,
      MineCarContract.View rootView) {
    return new MineCarPresenter(model, rootView);
  }
}
