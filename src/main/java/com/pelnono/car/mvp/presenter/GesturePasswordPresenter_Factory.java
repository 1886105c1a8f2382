/*
 * Builds GesturePasswordPresenter objects for dependency injection. get() passes the model and
 * view from their providers to the constructor, then sets the four injected fields through
 * GesturePasswordPresenter_MembersInjector's static setters. create() bundles the six providers
 * into a factory. newInstance() runs only the constructor, leaving the injected fields null.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.GesturePasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GesturePasswordPresenter_Factory implements Factory<GesturePasswordPresenter> {
  /**
   * Each get() reads every provider again. Whether the presenters built from this factory share a
   * model, view or helper object therefore depends on the providers passed in, not on this class.
   */
  private final Provider<GesturePasswordContract.Model> modelProvider;

  private final Provider<GesturePasswordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GesturePasswordPresenter_Factory(
      Provider<GesturePasswordContract.Model> modelProvider,
      Provider<GesturePasswordContract.View> rootViewProvider,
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
  public GesturePasswordPresenter get() {
    // Every call returns a new presenter. The constructor runs before the setters because field
    // injection needs an existing object.
    GesturePasswordPresenter instance = new GesturePasswordPresenter(modelProvider.get(), rootViewProvider.get());
    // Each dependency is fetched once here and written straight into the matching field of the new
    // presenter.
    GesturePasswordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GesturePasswordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GesturePasswordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GesturePasswordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static GesturePasswordPresenter_Factory create(
      Provider<GesturePasswordContract.Model> modelProvider,
      Provider<GesturePasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GesturePasswordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * This skips field injection, so mErrorHandler, mApplication, mImageLoader and mAppManager stay
   * null unless the caller sets them.
   */
  public static GesturePasswordPresenter newInstance(GesturePasswordContract.Model model, GesturePasswordContract.View rootView) {
    return new GesturePasswordPresenter(model, rootView);
  }
}
