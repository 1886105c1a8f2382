/*
 * Produces CarCalculatorPresenter instances from six providers. get() builds the presenter with
 * the model and view, then writes the four framework fields through
 * CarCalculatorPresenter_MembersInjector's static setters. create wraps the constructor, and
 * newInstance covers only the constructor step.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.CarCalculatorContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarCalculatorPresenter_Factory implements Factory<CarCalculatorPresenter> {
  /**
   * A provider rather than a value, so each get() call fetches the model again.
   */
  private final Provider<CarCalculatorContract.Model> modelProvider;

  private final Provider<CarCalculatorContract.View> rootViewProvider;

  /**
   * This provider and the three after it serve only the field step of get().
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers unchecked. A null one fails only when get() calls it.
   */
  public CarCalculatorPresenter_Factory(
      Provider<CarCalculatorContract.Model> modelProvider,
      Provider<CarCalculatorContract.View> rootViewProvider,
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
  public CarCalculatorPresenter get() {
    // The constructor runs before any setter, so the four injected fields are still null while it
    // executes. Each provider is called exactly once per get().
    CarCalculatorPresenter instance = new CarCalculatorPresenter(modelProvider.get(), rootViewProvider.get());
    CarCalculatorPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CarCalculatorPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CarCalculatorPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CarCalculatorPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same result as the constructor. The six distinct provider types stop arguments from being
   * passed in the wrong slots.
   */
  public static CarCalculatorPresenter_Factory create(
      Provider<CarCalculatorContract.Model> modelProvider,
      Provider<CarCalculatorContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CarCalculatorPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the error handler, application, image loader and app manager fields null until
   * something sets them, such as the matching MembersInjector.
   */
  public static CarCalculatorPresenter newInstance(CarCalculatorContract.Model model, CarCalculatorContract.View rootView) {
    return new CarCalculatorPresenter(model, rootView);
  }
}
