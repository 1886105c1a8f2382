/*
 * Dagger factory that creates AdminAppointListPresenter instances from six stored providers. In
 * get, the model and view providers supply the constructor arguments. The four remaining providers
 * then fill the framework fields, one at a time, through
 * AdminAppointListPresenter_MembersInjector's static setters. Because of this, a field added to
 * the presenter needs a setter there and a call here. newInstance is the constructor-only path and
 * does no field injection.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.AdminAppointListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for AdminAppointListPresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class AdminAppointListPresenter_Factory implements Factory<AdminAppointListPresenter> {
  /**
   * The first two providers feed the constructor; the last four feed the field setters.
   */
  private final Provider<AdminAppointListContract.Model> modelProvider;

  private final Provider<AdminAppointListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers without calling them; the values are fetched only in get.
   */
  public AdminAppointListPresenter_Factory(
      Provider<AdminAppointListContract.Model> modelProvider,
      Provider<AdminAppointListContract.View> rootViewProvider,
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
   * Returns a new presenter on every call and asks each of the six providers once per call.
   */
  @Override
  public AdminAppointListPresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    AdminAppointListPresenter instance = new AdminAppointListPresenter(modelProvider.get(), rootViewProvider.get());
    // Same field order as the injector's injectMembers: error handler, application, image loader,
    // app manager.
    AdminAppointListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AdminAppointListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AdminAppointListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AdminAppointListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter is handed back only after all four setters have run; if a provider throws, the
    // exception leaves get instead.
    return instance;
  }

  /**
   * Static helper that forwards its arguments unchanged to the constructor.
   */
  public static AdminAppointListPresenter_Factory create(
      Provider<AdminAppointListContract.Model> modelProvider,
      Provider<AdminAppointListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AdminAppointListPresenter_Factory(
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
  public static AdminAppointListPresenter newInstance(AdminAppointListContract.Model model, AdminAppointListContract.View rootView) {
    // Direct constructor call; no provider is involved.
    return new AdminAppointListPresenter(model, rootView);
  }
}
