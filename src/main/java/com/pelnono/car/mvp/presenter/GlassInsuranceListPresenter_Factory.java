/*
 * Builds GlassInsuranceListPresenter objects for dependency injection. get() creates the presenter
 * from the model and view providers, then writes the four injected fields through
 * GlassInsuranceListPresenter_MembersInjector's static setters before returning it. create() wraps
 * the six providers in a factory. newInstance() runs only the constructor, so the injected fields
 * stay null.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.GlassInsuranceListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GlassInsuranceListPresenter_Factory implements Factory<GlassInsuranceListPresenter> {
  /**
   * Keeping providers here lets each get() ask for fresh values. Whether repeated presenters share
   * the same model or helpers is decided by each provider's scope.
   */
  private final Provider<GlassInsuranceListContract.Model> modelProvider;

  private final Provider<GlassInsuranceListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GlassInsuranceListPresenter_Factory(
      Provider<GlassInsuranceListContract.Model> modelProvider,
      Provider<GlassInsuranceListContract.View> rootViewProvider,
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
  public GlassInsuranceListPresenter get() {
    // A new presenter is created on every call. The constructor runs before the setters, which can
    // only write fields on an object that already exists.
    GlassInsuranceListPresenter instance = new GlassInsuranceListPresenter(modelProvider.get(), rootViewProvider.get());
    // Between the constructor and the setters below, the presenter has null injected fields. It is
    // returned only after all four setters have run.
    GlassInsuranceListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GlassInsuranceListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GlassInsuranceListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GlassInsuranceListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static GlassInsuranceListPresenter_Factory create(
      Provider<GlassInsuranceListContract.Model> modelProvider,
      Provider<GlassInsuranceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GlassInsuranceListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * No field injection happens here. Anything the presenter needs from mErrorHandler,
   * mApplication, mImageLoader or mAppManager must be set by the caller first.
   */
  public static GlassInsuranceListPresenter newInstance(GlassInsuranceListContract.Model model, GlassInsuranceListContract.View rootView) {
    return new GlassInsuranceListPresenter(model, rootView);
  }
}
