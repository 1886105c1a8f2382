/*
 * Creates a CarCompareListPresenter on each get(). It passes the model and view to the
 * constructor, then sets the error handler, application, image loader and app manager through
 * CarCompareListPresenter_MembersInjector's static setters. Nothing is cached here, so each call
 * yields a new presenter. The comparison basket the presenter edits lives in GlobalInfo, so every
 * such presenter works on the same list. newInstance gives a presenter with only the model and
 * view set.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.CarCompareListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarCompareListPresenter_Factory implements Factory<CarCompareListPresenter> {
  /**
   * Each provider is queried only inside get(), once per call.
   */
  private final Provider<CarCompareListContract.Model> modelProvider;

  private final Provider<CarCompareListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CarCompareListPresenter_Factory(
      Provider<CarCompareListContract.Model> modelProvider,
      Provider<CarCompareListContract.View> rootViewProvider,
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
  public CarCompareListPresenter get() {
    // The constructor runs before the setters, so the four fields are still null while the
    // constructor body runs.
    CarCompareListPresenter instance = new CarCompareListPresenter(modelProvider.get(), rootViewProvider.get());
    CarCompareListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CarCompareListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CarCompareListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CarCompareListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, with the arguments in the order of the field list.
   */
  public static CarCompareListPresenter_Factory create(
      Provider<CarCompareListContract.Model> modelProvider,
      Provider<CarCompareListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CarCompareListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only the model and view are set, and the four injected fields stay null. deleteCar and
   * getCarList do not read those fields.
   */
  public static CarCompareListPresenter newInstance(CarCompareListContract.Model model, CarCompareListContract.View rootView) {
    return new CarCompareListPresenter(model, rootView);
  }
}
