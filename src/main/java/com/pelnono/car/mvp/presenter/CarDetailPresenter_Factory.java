/*
 * Builds CarDetailPresenter objects for Dagger. get() constructs the presenter from the model and
 * view providers, then sets its error handler, application, image loader and app manager through
 * CarDetailPresenter_MembersInjector's static helpers. Every call to get() asks each provider
 * again, so whether a presenter is shared depends on the providers passed in. create only wraps
 * the six providers.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.CarDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarDetailPresenter_Factory implements Factory<CarDetailPresenter> {
  private final Provider<CarDetailContract.Model> modelProvider;

  private final Provider<CarDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CarDetailPresenter_Factory(Provider<CarDetailContract.Model> modelProvider,
      Provider<CarDetailContract.View> rootViewProvider,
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
  public CarDetailPresenter get() {
    // Construction must come before the field assignments. Until they run, getAdminPhone would
    // pass a null handler to its subscriber.
    CarDetailPresenter instance = new CarDetailPresenter(modelProvider.get(), rootViewProvider.get());
    CarDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CarDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CarDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CarDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This static helper returns a new factory holding the given providers without calling any of
   * them.
   */
  public static CarDetailPresenter_Factory create(Provider<CarDetailContract.Model> modelProvider,
      Provider<CarDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CarDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * This skips field injection, so the four injected fields stay null unless the caller sets them.
   */
  public static CarDetailPresenter newInstance(CarDetailContract.Model model,
      CarDetailContract.View rootView) {
    return new CarDetailPresenter(model, rootView);
  }
}
