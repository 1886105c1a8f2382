/*
 * Builds MineCarDetailPresenter instances. get() calls the constructor with the model and view
 * from their providers, then sets the four @Inject fields through
 * MineCarDetailPresenter_MembersInjector's static setters. Each get() resolves all providers anew,
 * so separate calls yield separate presenters unless an outer scope reuses one. newInstance
 * constructs without injecting.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.MineCarDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineCarDetailPresenter_Factory implements Factory<MineCarDetailPresenter> {
  /**
   * Kept as providers so nothing is created until get() runs.
   */
  private final Provider<MineCarDetailContract.Model> modelProvider;

  private final Provider<MineCarDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MineCarDetailPresenter_Factory(
      Provider<MineCarDetailContract.Model> modelProvider,
      Provider<MineCarDetailContract.View> rootViewProvider,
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
  public MineCarDetailPresenter get() {
    // The presenter must exist before its fields can be assigned.
    MineCarDetailPresenter instance = new MineCarDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is set before the presenter is returned, since requestCarList and
    // getRemind pass it to their subscribers.
    MineCarDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MineCarDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MineCarDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MineCarDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers in a new factory.
   */
  public static MineCarDetailPresenter_Factory create(
      Provider<MineCarDetailContract.Model> modelProvider,
      Provider<MineCarDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MineCarDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with its four injected fields still null; inject them before calling
   * requestCarList or getRemind.
   */
  public static MineCarDetailPresenter newInstance(MineCarDetailContract.Model model,
      MineCarDetailContract.View rootView) {
    return new MineCarDetailPresenter(model, rootView);
  }
}
