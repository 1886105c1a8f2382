/*
 * Builds GlassInsurancePresenter as a Dagger Factory. get() calls the constructor with the model
 * and view from their providers, then sets the four field-injected dependencies through
 * GlassInsurancePresenter_MembersInjector's static setters. create wraps six providers in a
 * factory, and newInstance runs only the constructor.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.GlassInsuranceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GlassInsurancePresenter_Factory implements Factory<GlassInsurancePresenter> {
  private final Provider<GlassInsuranceContract.Model> modelProvider;

  private final Provider<GlassInsuranceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GlassInsurancePresenter_Factory(
      Provider<GlassInsuranceContract.Model> modelProvider,
      Provider<GlassInsuranceContract.View> rootViewProvider,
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
  public GlassInsurancePresenter get() {
    // Every call builds a new presenter and asks each provider again. The fields can only be set
    // once the constructor, including BasePresenter's, has run.
    GlassInsurancePresenter instance = new GlassInsurancePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in the same order injectMembers uses: error handler, application, image
    // loader, app manager.
    GlassInsurancePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GlassInsurancePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GlassInsurancePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GlassInsurancePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them; nothing is built until get() is called.
   */
  public static GlassInsurancePresenter_Factory create(
      Provider<GlassInsuranceContract.Model> modelProvider,
      Provider<GlassInsuranceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GlassInsurancePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler and the other injected fields stay null unless
   * injected separately. The presenter's requests pass mErrorHandler to their subscribers.
   */
  public static GlassInsurancePresenter newInstance(GlassInsuranceContract.Model model, GlassInsuranceContract.View rootView) {
    return new GlassInsurancePresenter(model, rootView);
  }
}
