/*
 * Writes the four framework helpers into an AskLowPricePresenter that already exists. The
 * providers are kept from construction and read only when injectMembers runs. Each value then goes
 * to a public static setter that assigns one field, so the presenter's fields must stay
 * non-private and keep these names.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Used by the factory through its static setters, or whole through injectMembers.
 */
public final class AskLowPricePresenter_MembersInjector implements MembersInjector<AskLowPricePresenter> {
  /**
   * Read only inside injectMembers, and asked again on every call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public AskLowPricePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AskLowPricePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AskLowPricePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A null instance throws a NullPointerException at the first field write.
   */
  @Override
  public void injectMembers(AskLowPricePresenter instance) {
    // Values from providers are written unchecked, so a null leaves that field null.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Static so it can be called without an injector, as the factory does right after construction.
   */
  public static void injectMErrorHandler(AskLowPricePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AskLowPricePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AskLowPricePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Assigns mAppManager and nothing else.
   */
  public static void injectMAppManager(AskLowPricePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
