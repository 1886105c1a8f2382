/*
 * Builds AdminAddTime_sginPresenter objects for Dagger from six providers. get asks the model and
 * view providers for the constructor arguments. It then fills the four framework fields through
 * the static setters of AdminAddTime_sginPresenter_MembersInjector, so both classes must agree on
 * the field set. create and the constructor only store providers, and newInstance does not use
 * them at all.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.AdminAddTime_sginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for AdminAddTime_sginPresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class AdminAddTime_sginPresenter_Factory implements Factory<AdminAddTime_sginPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection.
   */
  private final Provider<AdminAddTime_sginContract.Model> modelProvider;

  private final Provider<AdminAddTime_sginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none of them is called before get.
   */
  public AdminAddTime_sginPresenter_Factory(
      Provider<AdminAddTime_sginContract.Model> modelProvider,
      Provider<AdminAddTime_sginContract.View> rootViewProvider,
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
   * Each call builds a new presenter and asks every provider once, so repeated calls give separate
   * objects.
   */
  @Override
  public AdminAddTime_sginPresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    AdminAddTime_sginPresenter instance = new AdminAddTime_sginPresenter(modelProvider.get(), rootViewProvider.get());
    // The setter order matches injectMembers in the injector: error handler, application, image
    // loader, app manager.
    AdminAddTime_sginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AdminAddTime_sginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AdminAddTime_sginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AdminAddTime_sginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // A provider that throws ends get before this point, so the caller never receives a
    // half-filled presenter.
    return instance;
  }

  /**
   * Static wrapper over the constructor that takes the arguments in the same order.
   */
  public static AdminAddTime_sginPresenter_Factory create(
      Provider<AdminAddTime_sginContract.Model> modelProvider,
      Provider<AdminAddTime_sginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AdminAddTime_sginPresenter_Factory(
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
  public static AdminAddTime_sginPresenter newInstance(AdminAddTime_sginContract.Model model, AdminAddTime_sginContract.View rootView) {
    // Calls the constructor directly and asks no provider.
    return new AdminAddTime_sginPresenter(model, rootView);
  }
}
