/*
 * Builds CarControlMainPresenter objects for Dagger. get() constructs the presenter from the model
 * and view providers, then sets its four injected fields through the static helpers of
 * CarControlMainPresenter_MembersInjector. Each get() asks every provider again, so whether an
 * instance is shared depends on the providers passed in. create wraps the six providers, while
 * newInstance only calls the constructor.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.CarControlMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The six providers mirror the presenter's two constructor parameters and its four injected
 * fields.
 */
public final class CarControlMainPresenter_Factory implements Factory<CarControlMainPresenter> {
  private final Provider<CarControlMainContract.Model> modelProvider;

  private final Provider<CarControlMainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CarControlMainPresenter_Factory(Provider<CarControlMainContract.Model> modelProvider,
      Provider<CarControlMainContract.View> rootViewProvider,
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
  public CarControlMainPresenter get() {
    // The constructor has to run first because fields can only be assigned on an existing object.
    // The four field assignments follow in the same order as injectMembers.
    CarControlMainPresenter instance = new CarControlMainPresenter(modelProvider.get(), rootViewProvider.get());
    CarControlMainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CarControlMainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CarControlMainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CarControlMainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CarControlMainPresenter_Factory create(
      Provider<CarControlMainContract.Model> modelProvider,
      Provider<CarControlMainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CarControlMainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The result has null error handler, application, image loader and app manager until something
   * injects them.
   */
  public static CarControlMainPresenter newInstance(CarControlMainContract.Model model,
      CarControlMainContract.View rootView) {
    return new CarControlMainPresenter(model, rootView);
  }
}
