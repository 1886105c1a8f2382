/*
 * Builds MaintenancePresenter instances in two steps. First it calls the constructor with a model
 * and a view taken from their providers. Then it sets the four framework fields through the static
 * setters of MaintenancePresenter_MembersInjector. Six providers are held: two for constructor
 * arguments and four for fields. create is the static way to make the factory, and newInstance
 * gives a presenter built by the constructor alone.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.MaintenanceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaintenancePresenter_Factory implements Factory<MaintenancePresenter> {
  private final Provider<MaintenanceContract.Model> modelProvider;

  private final Provider<MaintenanceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MaintenancePresenter_Factory(
      Provider<MaintenanceContract.Model> modelProvider,
      Provider<MaintenanceContract.View> rootViewProvider,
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

  /**
   * Every call constructs a new presenter and asks all six providers again; nothing is cached
   * here.
   */
  @Override
  public MaintenancePresenter get() {
    // Fields are set only after the constructor returns, so they are still null inside the
    // constructor and its super call.
    MaintenancePresenter instance = new MaintenancePresenter(modelProvider.get(), rootViewProvider.get());
    MaintenancePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MaintenancePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MaintenancePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // MaintenancePresenter's onDestroy nulls these same four fields again, so a destroyed
    // presenter keeps none of what was set here.
    MaintenancePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MaintenancePresenter_Factory create(
      Provider<MaintenanceContract.Model> modelProvider,
      Provider<MaintenanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MaintenancePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the error handler, application, image loader and app manager stay
   * null until a members injector fills them.
   */
  public static MaintenancePresenter newInstance(MaintenanceContract.Model model,
      MaintenanceContract.View rootView) {
    return new MaintenancePresenter(model, rootView);
  }
}
