/*
 * Builds CarRoutePresenter instances from six providers. get() first runs the constructor with the
 * model and the view, then fills the four field-injected dependencies through the static setters
 * of CarRoutePresenter_MembersInjector. Each get() call creates a new presenter and reads each
 * provider once.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.CarRouteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarRoutePresenter_Factory implements Factory<CarRoutePresenter> {
  // get() reads these six providers each time it is called. None of them is read while the factory
  // is being built.
  private final Provider<CarRouteContract.Model> modelProvider;

  private final Provider<CarRouteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CarRoutePresenter_Factory(Provider<CarRouteContract.Model> modelProvider,
      Provider<CarRouteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // The constructor runs first and the fields are set afterwards, so the four injected fields are
  // still null while the constructor runs.
  @Override
  public CarRoutePresenter get() {
    CarRoutePresenter instance = new CarRoutePresenter(modelProvider.get(), rootViewProvider.get());
    CarRoutePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CarRoutePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CarRoutePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CarRoutePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Only wraps the providers. No value is requested from them until get() is called.
  public static CarRoutePresenter_Factory create(Provider<CarRouteContract.Model> modelProvider,
      Provider<CarRouteContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CarRoutePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Runs only the constructor, so mErrorHandler, mApplication, mImageLoader and mAppManager stay
  // null unless they are injected separately.
  public static CarRoutePresenter newInstance(CarRouteContract.Model model,
      CarRouteContract.View rootView) {
    return new CarRoutePresenter(model, rootView);
  }
}
