/*
 * Builds CarPresenter objects for Dagger. get() asks the model and view Providers for values and
 * calls the constructor. It then sets the four framework fields through the static setters of
 * CarPresenter_MembersInjector before returning. Each get() makes a new presenter and calls every
 * Provider again, so any sharing comes from the scope around the factory. newInstance only calls
 * the constructor, so its result has none of the four fields set.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.CarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarPresenter_Factory implements Factory<CarPresenter> {
  /**
   * The first two Providers feed the constructor; the other four feed fields afterwards.
   */
  private final Provider<CarContract.Model> modelProvider;

  private final Provider<CarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CarPresenter_Factory(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.View> rootViewProvider,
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
  public CarPresenter get() {
    // The fields are set only after the constructor returns, so the constructor cannot use them.
    CarPresenter instance = new CarPresenter(modelProvider.get(), rootViewProvider.get());
    CarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned with all six values in place; if a Provider throws, creation stops before this
    // point.
    return instance;
  }

  /**
   * Same as calling the constructor with the six Providers in this order.
   */
  public static CarPresenter_Factory create(
      Provider<CarContract.Model> modelProvider,
      Provider<CarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CarPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CarPresenter newInstance(CarContract.Model model, CarContract.View rootView) {
    return new CarPresenter(model, rootView);
  }
}
