/*
 * Builds CarModelListPresenter objects for Dagger. get() asks the model and view Providers for
 * values and calls the constructor. It then sets the four framework fields through the static
 * setters of CarModelListPresenter_MembersInjector before returning. Each get() makes a new
 * presenter and calls every Provider again, so any sharing comes from the scope around the
 * factory. newInstance only calls the constructor, so its result has none of the four fields set.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.CarModelListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarModelListPresenter_Factory implements Factory<CarModelListPresenter> {
  /**
   * The first two Providers feed the constructor; the other four feed fields afterwards.
   */
  private final Provider<CarModelListContract.Model> modelProvider;

  private final Provider<CarModelListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CarModelListPresenter_Factory(
      Provider<CarModelListContract.Model> modelProvider,
      Provider<CarModelListContract.View> rootViewProvider,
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
  public CarModelListPresenter get() {
    // The fields are set only after the constructor returns, so the constructor cannot use them.
    CarModelListPresenter instance = new CarModelListPresenter(modelProvider.get(), rootViewProvider.get());
    CarModelListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CarModelListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CarModelListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CarModelListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned with all six values in place; if a Provider throws, creation stops before this
    // point.
    return instance;
  }

  /**
   * Same as calling the constructor with the six Providers in this order.
   */
  public static CarModelListPresenter_Factory create(
      Provider<CarModelListContract.Model> modelProvider,
      Provider<CarModelListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CarModelListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static CarModelListPresenter newInstance(CarModelListContract.Model model, CarModelListContract.View rootView) {
    return new CarModelListPresenter(model, rootView);
  }
}
