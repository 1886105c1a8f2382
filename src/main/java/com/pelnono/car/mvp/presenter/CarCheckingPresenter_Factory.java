/*
 * Builds a CarCheckingPresenter on each get(). The model and view go to the constructor, then the
 * four remaining fields are set through the static setters of
 * CarCheckingPresenter_MembersInjector. The factory keeps no instance, so every get() returns a
 * new presenter and calls each of the six providers once. newInstance only runs the constructor
 * and leaves the injected fields null.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.CarCheckingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarCheckingPresenter_Factory implements Factory<CarCheckingPresenter> {
  /**
   * Providers are stored, not called, so no dependency is created until get() runs.
   */
  private final Provider<CarCheckingContract.Model> modelProvider;

  private final Provider<CarCheckingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CarCheckingPresenter_Factory(
      Provider<CarCheckingContract.Model> modelProvider,
      Provider<CarCheckingContract.View> rootViewProvider,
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
  public CarCheckingPresenter get() {
    // The constructor runs first and the fields are set after it, so the presenter's constructor
    // never sees the injected fields set.
    CarCheckingPresenter instance = new CarCheckingPresenter(modelProvider.get(), rootViewProvider.get());
    CarCheckingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CarCheckingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CarCheckingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CarCheckingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with the arguments in the same order.
   */
  public static CarCheckingPresenter_Factory create(
      Provider<CarCheckingContract.Model> modelProvider,
      Provider<CarCheckingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CarCheckingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection: mErrorHandler and the other three fields stay null until something else
   * sets them. Both request methods pass mErrorHandler to their subscriber.
   */
  public static CarCheckingPresenter newInstance(CarCheckingContract.Model model, CarCheckingContract.View rootView) {
    return new CarCheckingPresenter(model, rootView);
  }
}
