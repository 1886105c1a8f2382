/*
 * Builds AccelerationPresenter for Dagger. get() takes the model and view from their providers for
 * the constructor, then sets the error handler, Application, image loader and app manager through
 * AccelerationPresenter_MembersInjector's static setters. create only wraps the six providers
 * without querying any, and newInstance builds a presenter with those four fields left null.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.AccelerationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccelerationPresenter_Factory implements Factory<AccelerationPresenter> {
  /**
   * The model and view come from these two providers and go to the constructor; the other four
   * providers feed field injection.
   */
  private final Provider<AccelerationContract.Model> modelProvider;

  private final Provider<AccelerationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AccelerationPresenter_Factory(
      Provider<AccelerationContract.Model> modelProvider,
      Provider<AccelerationContract.View> rootViewProvider,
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
  public AccelerationPresenter get() {
    // The presenter must exist before its fields can be set; until the four setters below run,
    // getInfo would build its subscriber with a null error handler.
    AccelerationPresenter instance = new AccelerationPresenter(modelProvider.get(), rootViewProvider.get());
    AccelerationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AccelerationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AccelerationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AccelerationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AccelerationPresenter_Factory create(
      Provider<AccelerationContract.Model> modelProvider,
      Provider<AccelerationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AccelerationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * No field injection happens here, so a caller that wants the four fields non-null must set them
   * itself, for example through the injector's static setters.
   */
  public static AccelerationPresenter newInstance(AccelerationContract.Model model, AccelerationContract.View rootView) {
    return new AccelerationPresenter(model, rootView);
  }
}
