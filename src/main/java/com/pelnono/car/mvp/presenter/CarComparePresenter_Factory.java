/*
 * Builds a CarComparePresenter on each get(). The constructor gets the model and view, then
 * CarComparePresenter_MembersInjector's static setters add the error handler, application, image
 * loader and app manager. Nothing is cached, so each new presenter starts with its own empty model
 * list and the hide-identical switch off. It holds no data until getCarCompare succeeds.
 * newInstance runs only the constructor.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.CarCompareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarComparePresenter_Factory implements Factory<CarComparePresenter> {
  /**
   * No provider is called before get().
   */
  private final Provider<CarCompareContract.Model> modelProvider;

  private final Provider<CarCompareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CarComparePresenter_Factory(
      Provider<CarCompareContract.Model> modelProvider,
      Provider<CarCompareContract.View> rootViewProvider,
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
  public CarComparePresenter get() {
    // The field initialisers for carModels and hideSame run inside this constructor call, before
    // any of the setters below.
    CarComparePresenter instance = new CarComparePresenter(modelProvider.get(), rootViewProvider.get());
    CarComparePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CarComparePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CarComparePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CarComparePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as new CarComparePresenter_Factory, with the arguments in the same order.
   */
  public static CarComparePresenter_Factory create(
      Provider<CarCompareContract.Model> modelProvider,
      Provider<CarCompareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CarComparePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler null. getCarCompare passes that field to its subscriber, so the four
   * fields must be set before that request is made.
   */
  public static CarComparePresenter newInstance(CarCompareContract.Model model, CarCompareContract.View rootView) {
    return new CarComparePresenter(model, rootView);
  }
}
