/*
 * Builds CarParametersPresenter objects for Dagger. get() asks the model and view Providers for
 * values and calls the constructor. It then sets the four framework fields through the static
 * setters of CarParametersPresenter_MembersInjector before returning. Each get() makes a new
 * presenter and calls every Provider again, so any sharing comes from the scope around the
 * factory. newInstance only calls the constructor, so its result has none of the four fields set.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.CarParametersContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarParametersPresenter_Factory implements Factory<CarParametersPresenter> {
  /**
   * The first two Providers feed the constructor; the other four feed fields afterwards.
   */
  private final Provider<CarParametersContract.Model> modelProvider;

  private final Provider<CarParametersContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CarParametersPresenter_Factory(
      Provider<CarParametersContract.Model> modelProvider,
      Provider<CarParametersContract.View> rootViewProvider,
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
  public CarParametersPresenter get() {
    // The fields are set only after the constructor returns, so the constructor cannot use them.
    CarParametersPresenter instance = new CarParametersPresenter(modelProvider.get(), rootViewProvider.get());
    CarParametersPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CarParametersPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CarParametersPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CarParametersPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned with all six values in place; if a Provider throws, creation stops before this
    // point.
    return instance;
  }

  /**
   * Same as calling the constructor with the six Providers in this order.
   */
  public static CarParametersPresenter_Factory create(
      Provider<CarParametersContract.Model> modelProvider,
      Provider<CarParametersContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CarParametersPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CarParametersPresenter newInstance(CarParametersContract.Model model, CarParametersContract.View rootView) {
    return new CarParametersPresenter(model, rootView);
  }
}
