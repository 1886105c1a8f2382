/*
 * Produces CarRouteReplayPresenter instances. get() runs the constructor with the model and the
 * view from their providers, then sets the four field-injected dependencies through
 * CarRouteReplayPresenter_MembersInjector. Every get() call returns a new presenter and reads each
 * of the six providers once.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.CarRouteReplayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarRouteReplayPresenter_Factory implements Factory<CarRouteReplayPresenter> {
  // These six providers are read only when get() runs, and each one is read once per call.
  private final Provider<CarRouteReplayContract.Model> modelProvider;

  private final Provider<CarRouteReplayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CarRouteReplayPresenter_Factory(Provider<CarRouteReplayContract.Model> modelProvider,
      Provider<CarRouteReplayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Constructor injection happens first and field injection second, so the injected fields are
  // null until all four setters have run.
  @Override
  public CarRouteReplayPresenter get() {
    CarRouteReplayPresenter instance = new CarRouteReplayPresenter(modelProvider.get(), rootViewProvider.get());
    CarRouteReplayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CarRouteReplayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CarRouteReplayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CarRouteReplayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // A static shortcut for the constructor. No provider is read here.
  public static CarRouteReplayPresenter_Factory create(
      Provider<CarRouteReplayContract.Model> modelProvider,
      Provider<CarRouteReplayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CarRouteReplayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Runs only the constructor. The four @Inject fields stay null unless injectMembers or the
  // static setters are called afterwards.
  public static CarRouteReplayPresenter newInstance(CarRouteReplayContract.Model model,
      CarRouteReplayContract.View rootView) {
    return new CarRouteReplayPresenter(model, rootView);
  }
}
