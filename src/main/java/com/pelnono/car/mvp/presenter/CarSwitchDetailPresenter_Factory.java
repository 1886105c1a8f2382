/*
 * Produces CarSwitchDetailPresenter instances on request. The stored providers supply the
 * constructor's model and view, then four more values that are written into the new object through
 * the static setters of CarSwitchDetailPresenter_MembersInjector. Construction has to come first
 * because the setters target that instance. create() wraps the providers in a factory.
 * newInstance() builds a presenter without setting any of those four fields.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.CarSwitchDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarSwitchDetailPresenter_Factory implements Factory<CarSwitchDetailPresenter> {
  /**
   * Asked only inside get(), together with the view provider, to supply the two constructor
   * arguments.
   */
  private final Provider<CarSwitchDetailContract.Model> modelProvider;

  private final Provider<CarSwitchDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CarSwitchDetailPresenter_Factory(
      Provider<CarSwitchDetailContract.Model> modelProvider,
      Provider<CarSwitchDetailContract.View> rootViewProvider,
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
  public CarSwitchDetailPresenter get() {
    // No caching: each get() returns a new presenter and calls every provider exactly once.
    CarSwitchDetailPresenter instance = new CarSwitchDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The injected values are the error handler, application, image loader and app manager, in
    // that order. Each setter just assigns, so no step reads a value set by an earlier one.
    CarSwitchDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CarSwitchDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CarSwitchDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CarSwitchDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CarSwitchDetailPresenter_Factory create(
      Provider<CarSwitchDetailContract.Model> modelProvider,
      Provider<CarSwitchDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Provider arguments are passed through in the constructor's order; swapping two of the same
    // type would silently wire the wrong value.
    return new CarSwitchDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection entirely, so the caller must set the four fields before the presenter
   * relies on them.
   */
  public static CarSwitchDetailPresenter newInstance(CarSwitchDetailContract.Model model, CarSwitchDetailContract.View rootView) {
    return new CarSwitchDetailPresenter(model, rootView);
  }
}
