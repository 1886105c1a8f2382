/*
 * Builds fully wired presenters for the violation query screen through Dagger's Factory contract.
 * The constructor stores six providers. Each get() call asks the model and view providers for
 * constructor arguments, then reads the four other providers once apiece and passes those values
 * to the static setters of the matching members injector. Because injection follows construction,
 * the presenter's constructor cannot rely on the four injected fields. newInstance gives a
 * constructor-only path for callers that fill those fields themselves.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.ViolationQueryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ViolationQueryPresenter_Factory implements Factory<ViolationQueryPresenter> {
  private final Provider<ViolationQueryContract.Model> modelProvider;

  private final Provider<ViolationQueryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ViolationQueryPresenter_Factory(Provider<ViolationQueryContract.Model> modelProvider,
      Provider<ViolationQueryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ViolationQueryPresenter get() {
    // Model and view are resolved and passed in first. Nothing here caches the result, so every
    // get() call yields a new presenter.
    ViolationQueryPresenter instance = new ViolationQueryPresenter(modelProvider.get(), rootViewProvider.get());
    // The four setters run only after construction, in a fixed order, and each provider's get() is
    // called exactly once per presenter.
    ViolationQueryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ViolationQueryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ViolationQueryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ViolationQueryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers; no provider is queried until get() runs.
   */
  public static ViolationQueryPresenter_Factory create(
      Provider<ViolationQueryContract.Model> modelProvider,
      Provider<ViolationQueryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ViolationQueryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips the four field setters, so a presenter made here keeps whatever values its constructor
   * left in those fields.
   */
  public static ViolationQueryPresenter newInstance(ViolationQueryContract.Model model,
      ViolationQueryContract.View rootView) {
    return new ViolationQueryPresenter(model, rootView);
  }
}
