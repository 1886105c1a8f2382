/*
 * Builds VehicleCarBrandPresenter for Dagger in two steps: constructor injection with the model
 * and view, then field injection of the error handler, application, image loader and app manager
 * through the members injector's static setters. Each get() call asks every provider anew, so
 * whether two presenters share a model or handler depends on how those providers are scoped.
 * create wires the providers in, and newInstance builds a presenter from the constructor arguments
 * alone.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.VehicleCarBrandContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VehicleCarBrandPresenter_Factory implements Factory<VehicleCarBrandPresenter> {
  private final Provider<VehicleCarBrandContract.Model> modelProvider;

  private final Provider<VehicleCarBrandContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public VehicleCarBrandPresenter_Factory(
      Provider<VehicleCarBrandContract.Model> modelProvider,
      Provider<VehicleCarBrandContract.View> rootViewProvider,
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
  public VehicleCarBrandPresenter get() {
    // The constructor runs first because fields can only be set on an existing instance; until the
    // next four lines run, the injected fields are still null.
    VehicleCarBrandPresenter instance = new VehicleCarBrandPresenter(modelProvider.get(), rootViewProvider.get());
    VehicleCarBrandPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VehicleCarBrandPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VehicleCarBrandPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VehicleCarBrandPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static VehicleCarBrandPresenter_Factory create(
      Provider<VehicleCarBrandContract.Model> modelProvider,
      Provider<VehicleCarBrandContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VehicleCarBrandPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Unlike get(), this skips member injection, so the four fields stay null and a caller must set
   * them before requestBrand uses mErrorHandler.
   */
  public static VehicleCarBrandPresenter newInstance(VehicleCarBrandContract.Model model,
      VehicleCarBrandContract.View rootView) {
    return new VehicleCarBrandPresenter(model, rootView);
  }
}
