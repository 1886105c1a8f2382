/*
 * Produces CarCalculatorParameterNewPresenter instances for the dependency graph from six
 * providers. In get(), the model and view providers feed the constructor. The remaining four each
 * supply one field through the static setters on
 * CarCalculatorParameterNewPresenter_MembersInjector. This is the only path here that fills every
 * field. newInstance stops after the constructor, and create merely wraps the constructor.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.CarCalculatorParameterNewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for CarCalculatorParameterNewPresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class CarCalculatorParameterNewPresenter_Factory implements Factory<CarCalculatorParameterNewPresenter> {
  /**
   * Held as a provider, so every get() call asks it for the model again rather than reusing one
   * value.
   */
  private final Provider<CarCalculatorParameterNewContract.Model> modelProvider;

  private final Provider<CarCalculatorParameterNewContract.View> rootViewProvider;

  /**
   * This provider and the next three are read only after the constructor has returned.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * No checks are made on the providers. A null one surfaces only when get() calls it.
   */
  public CarCalculatorParameterNewPresenter_Factory(
      Provider<CarCalculatorParameterNewContract.Model> modelProvider,
      Provider<CarCalculatorParameterNewContract.View> rootViewProvider,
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
  public CarCalculatorParameterNewPresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    CarCalculatorParameterNewPresenter instance = new CarCalculatorParameterNewPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters write the values as received, so a provider that yields null leaves that field
    // null without any error.
    CarCalculatorParameterNewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CarCalculatorParameterNewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CarCalculatorParameterNewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CarCalculatorParameterNewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. The argument order is fixed by the six distinct provider
   * types, so a swapped pair does not compile.
   */
  public static CarCalculatorParameterNewPresenter_Factory create(
      Provider<CarCalculatorParameterNewContract.Model> modelProvider,
      Provider<CarCalculatorParameterNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CarCalculatorParameterNewPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from the constructor arguments alone; the four injected fields stay null
   * unless set afterwards.
   */
  public static CarCalculatorParameterNewPresenter newInstance(CarCalculatorParameterNewContract.Model model, CarCalculatorParameterNewContract.View rootView) {
    // Useful when the four fields are set some other way, for example through the matching
    // MembersInjector.
    return new CarCalculatorParameterNewPresenter(model, rootView);
  }
}
