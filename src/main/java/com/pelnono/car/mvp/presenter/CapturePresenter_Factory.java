/*
 * Produces CapturePresenter instances for the dependency graph. get() first builds the presenter
 * from the model and view providers. It then fills the error handler, application, image loader
 * and app manager fields through CapturePresenter_MembersInjector's static setters. create is a
 * static alias for the constructor, and newInstance does the constructor step alone.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.CaptureContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for CapturePresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class CapturePresenter_Factory implements Factory<CapturePresenter> {
  /**
   * Kept as a provider, so each presenter built by get() asks for its own model value.
   */
  private final Provider<CaptureContract.Model> modelProvider;

  private final Provider<CaptureContract.View> rootViewProvider;

  /**
   * This provider and the three below it are used only in the field step, never as constructor
   * arguments.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without checking them. A null provider only fails when get() reaches it.
   */
  public CapturePresenter_Factory(
      Provider<CaptureContract.Model> modelProvider,
      Provider<CaptureContract.View> rootViewProvider,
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
  public CapturePresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    CapturePresenter instance = new CapturePresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter is a plain field write. A provider returning null leaves that field null, and
    // nothing here reports it.
    CapturePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CapturePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CapturePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CapturePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor. The distinct provider types mean the six arguments
   * cannot be passed out of order without a compile error.
   */
  public static CapturePresenter_Factory create(
      Provider<CaptureContract.Model> modelProvider,
      Provider<CaptureContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CapturePresenter_Factory(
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
  public static CapturePresenter newInstance(CaptureContract.Model model, CaptureContract.View rootView) {
    return new CapturePresenter(model, rootView);
  }
}
