/*
 * Builds CarRouteDetailsPresenter instances for Dagger. It keeps one Provider per dependency,
 * constructs the presenter with the model and the view, and then sets the four field dependencies
 * through CarRouteDetailsPresenter_MembersInjector. create only wraps the given providers, while
 * newInstance calls the constructor alone and leaves the injected fields unset.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.CarRouteDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarRouteDetailsPresenter_Factory implements Factory<CarRouteDetailsPresenter> {
  /**
   * The providers themselves are kept, not their values, so every get() asks each provider again.
   * Whether that returns the same object each time depends on the provider's scope.
   */
  private final Provider<CarRouteDetailsContract.Model> modelProvider;
  private final Provider<CarRouteDetailsContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CarRouteDetailsPresenter_Factory(
      Provider<CarRouteDetailsContract.Model> modelProvider,
      Provider<CarRouteDetailsContract.View> rootViewProvider,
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

  /**
   * The constructor runs first and field injection follows, in the order error handler,
   * application, image loader, app manager. The fields stay null until this method finishes.
   */
  @Override
  public CarRouteDetailsPresenter get() {
    CarRouteDetailsPresenter instance =
        new CarRouteDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    CarRouteDetailsPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CarRouteDetailsPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CarRouteDetailsPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CarRouteDetailsPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same six providers; it exists as a static entry
   * point.
   */
  public static CarRouteDetailsPresenter_Factory create(
      Provider<CarRouteDetailsContract.Model> modelProvider,
      Provider<CarRouteDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CarRouteDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only the constructor runs, so mErrorHandler, mApplication, mImageLoader and mAppManager stay
   * null until they are injected separately.
   */
  public static CarRouteDetailsPresenter newInstance(
      CarRouteDetailsContract.Model model, CarRouteDetailsContract.View rootView) {
    return new CarRouteDetailsPresenter(model, rootView);
  }
}
