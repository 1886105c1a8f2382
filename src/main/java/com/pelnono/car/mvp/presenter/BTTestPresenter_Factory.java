/*
 * Makes a new BTTestPresenter on every get(). The model and view are fetched and passed to the
 * constructor, and the four injected fields are then written through
 * BTTestPresenter_MembersInjector's static setters. The six providers are stored once and read
 * only inside get(). newInstance builds the presenter without any of them.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.BTTestContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for BTTestPresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class BTTestPresenter_Factory implements Factory<BTTestPresenter> {
  /**
   * Gives the model passed to the constructor.
   */
  private final Provider<BTTestContract.Model> modelProvider;

  /**
   * Gives the view passed to the constructor. requestPermission later reads RxPermissions from
   * this view.
   */
  private final Provider<BTTestContract.View> rootViewProvider;

  /**
   * This error handler is the one requestPermission passes on to PermissionUtil.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Used only for field injection after construction.
   */
  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers. Nothing is fetched until get().
   */
  public BTTestPresenter_Factory(
      Provider<BTTestContract.Model> modelProvider,
      Provider<BTTestContract.View> rootViewProvider,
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
  public BTTestPresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    BTTestPresenter instance = new BTTestPresenter(modelProvider.get(), rootViewProvider.get());
    // Sets mErrorHandler before the presenter is returned, so requestPermission sees a value
    // unless the provider gave null.
    BTTestPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BTTestPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BTTestPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BTTestPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Not cached, so every get() call returns a separate presenter.
    return instance;
  }

  /**
   * Static counterpart of the constructor. It only stores the providers.
   */
  public static BTTestPresenter_Factory create(
      Provider<BTTestContract.Model> modelProvider,
      Provider<BTTestContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BTTestPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from the constructor arguments alone; the four injected fields stay null
   * unless set afterwards.
   */
  public static BTTestPresenter newInstance(BTTestContract.Model model, BTTestContract.View rootView) {
    return new BTTestPresenter(model, rootView);
  }
}
