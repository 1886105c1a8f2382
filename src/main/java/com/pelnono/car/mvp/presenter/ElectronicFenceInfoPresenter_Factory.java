/*
 * Dagger factory for ElectronicFenceInfoPresenter, holding one provider per dependency. get()
 * builds a presenter from the model and view providers, then sets the four injected fields through
 * ElectronicFenceInfoPresenter_MembersInjector. Every get() call reads all six providers again, so
 * whether the presenter or its dependencies are shared is decided by the providers' scoping, not
 * here.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.ElectronicFenceInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ElectronicFenceInfoPresenter_Factory implements Factory<ElectronicFenceInfoPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection after
   * construction.
   */
  private final Provider<ElectronicFenceInfoContract.Model> modelProvider;

  private final Provider<ElectronicFenceInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ElectronicFenceInfoPresenter_Factory(
      Provider<ElectronicFenceInfoContract.Model> modelProvider,
      Provider<ElectronicFenceInfoContract.View> rootViewProvider,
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
  public ElectronicFenceInfoPresenter get() {
    // The constructor runs before any field is set, so code in the constructor cannot use the
    // error handler, application, image loader or app manager.
    ElectronicFenceInfoPresenter instance = new ElectronicFenceInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes one field of the new instance from a fresh provider value.
    ElectronicFenceInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ElectronicFenceInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ElectronicFenceInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ElectronicFenceInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; no dependency is resolved until get() runs.
   */
  public static ElectronicFenceInfoPresenter_Factory create(
      Provider<ElectronicFenceInfoContract.Model> modelProvider,
      Provider<ElectronicFenceInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ElectronicFenceInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only constructs the presenter. The injected fields stay null unless set afterwards, and a
   * request sent before that would pass a null error handler to its subscriber.
   */
  public static ElectronicFenceInfoPresenter newInstance(
      ElectronicFenceInfoContract.Model model, ElectronicFenceInfoContract.View rootView) {
    return new ElectronicFenceInfoPresenter(model, rootView);
  }
}
