/*
 * Produces MineIntegralPresenter instances for Dagger. The presenter is constructed with the model
 * and view, and its four @Inject fields are then filled through
 * MineIntegralPresenter_MembersInjector's static setters. Every input is held as a Provider and
 * resolved only when get() runs.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.MineIntegralContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineIntegralPresenter_Factory implements Factory<MineIntegralPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed the field setters
   * called in get().
   */
  private final Provider<MineIntegralContract.Model> modelProvider;

  private final Provider<MineIntegralContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MineIntegralPresenter_Factory(
      Provider<MineIntegralContract.Model> modelProvider,
      Provider<MineIntegralContract.View> rootViewProvider,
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
  public MineIntegralPresenter get() {
    // Each get() builds a new presenter, and each of the six providers is read once per call.
    MineIntegralPresenter instance = new MineIntegralPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection follows construction because the setters need the instance. getIntegral passes
    // mErrorHandler to its subscriber, so it must be set before the first call.
    MineIntegralPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MineIntegralPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MineIntegralPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MineIntegralPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers in a new factory; nothing is resolved at this point.
   */
  public static MineIntegralPresenter_Factory create(
      Provider<MineIntegralContract.Model> modelProvider,
      Provider<MineIntegralContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MineIntegralPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection, so the presenter returned has null mErrorHandler, mApplication,
   * mImageLoader and mAppManager until they are set elsewhere.
   */
  public static MineIntegralPresenter newInstance(MineIntegralContract.Model model,
      MineIntegralContract.View rootView) {
    return new MineIntegralPresenter(model, rootView);
  }
}
