/*
 * Creates MinPicShowPresenter instances. get() builds the presenter from the model and view
 * providers, then assigns its four @Inject fields through MinPicShowPresenter_MembersInjector's
 * static setters. Providers are asked on every get(), so repeated calls yield new presenters
 * unless an outer scope caches them. create wraps the providers, and newInstance runs only the
 * constructor.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.MinPicShowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinPicShowPresenter_Factory implements Factory<MinPicShowPresenter> {
  /**
   * Each field holds a provider rather than a value, so resolution waits until get().
   */
  private final Provider<MinPicShowContract.Model> modelProvider;

  private final Provider<MinPicShowContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MinPicShowPresenter_Factory(
      Provider<MinPicShowContract.Model> modelProvider,
      Provider<MinPicShowContract.View> rootViewProvider,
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
  public MinPicShowPresenter get() {
    // The two constructor arguments are resolved first; the presenter exists before any field can
    // be injected.
    MinPicShowPresenter instance = new MinPicShowPresenter(modelProvider.get(), rootViewProvider.get());
    // The field writes use the injector's static methods, keeping the factory and injectMembers in
    // step.
    MinPicShowPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MinPicShowPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MinPicShowPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MinPicShowPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; no presenter is built until get() is called.
   */
  public static MinPicShowPresenter_Factory create(
      Provider<MinPicShowContract.Model> modelProvider,
      Provider<MinPicShowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MinPicShowPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection, so the error handler, application, image loader and app manager stay
   * null until set.
   */
  public static MinPicShowPresenter newInstance(MinPicShowContract.Model model,
      MinPicShowContract.View rootView) {
    return new MinPicShowPresenter(model, rootView);
  }
}
