/*
 * Builds AdminAddTimePrePresenter objects from six providers. On each get() it takes the model and
 * the view from their providers and passes them to the presenter's constructor. It then takes the
 * error handler, application, image loader and app manager and writes them into the new presenter
 * through the static setters of AdminAddTimePrePresenter_MembersInjector. create() only wraps the
 * providers in a factory, and newInstance() only runs the constructor.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.AdminAddTimePreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdminAddTimePrePresenter_Factory implements Factory<AdminAddTimePrePresenter> {
  /**
   * Only the model and view providers feed the constructor; the other four feed field injection
   * once the presenter exists.
   */
  private final Provider<AdminAddTimePreContract.Model> modelProvider;

  private final Provider<AdminAddTimePreContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AdminAddTimePrePresenter_Factory(
      Provider<AdminAddTimePreContract.Model> modelProvider,
      Provider<AdminAddTimePreContract.View> rootViewProvider,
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
  public AdminAddTimePrePresenter get() {
    // The constructor must run first, because the field setters below need an existing instance to
    // write into; each provider's get() is called once for every presenter built here.
    AdminAddTimePrePresenter instance = new AdminAddTimePrePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the same order injectMembers uses: error handler, application, image
    // loader, app manager.
    AdminAddTimePrePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AdminAddTimePrePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AdminAddTimePrePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AdminAddTimePrePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get()
   * runs.
   */
  public static AdminAddTimePrePresenter_Factory create(
      Provider<AdminAddTimePreContract.Model> modelProvider,
      Provider<AdminAddTimePreContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AdminAddTimePrePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Unlike get(), this runs no field setters, so the four injected fields of the returned
   * presenter are left unset.
   */
  public static AdminAddTimePrePresenter newInstance(AdminAddTimePreContract.Model model,
      AdminAddTimePreContract.View rootView) {
    return new AdminAddTimePrePresenter(model, rootView);
  }
}
