/*
 * Supplies Dagger with MineCouponPresenter instances. The model and view are passed to the
 * constructor, and then the four @Inject fields are filled through the static setters of
 * MineCouponPresenter_MembersInjector. The factory holds only Providers and resolves them each
 * time get() runs.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.MineCouponContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineCouponPresenter_Factory implements Factory<MineCouponPresenter> {
  /**
   * These two are constructor inputs; the remaining four providers exist only for the field
   * setters in get().
   */
  private final Provider<MineCouponContract.Model> modelProvider;

  private final Provider<MineCouponContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MineCouponPresenter_Factory(
      Provider<MineCouponContract.Model> modelProvider,
      Provider<MineCouponContract.View> rootViewProvider,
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
  public MineCouponPresenter get() {
    // Every get() call constructs a separate presenter and reads each provider once; no instance
    // is cached here.
    MineCouponPresenter instance = new MineCouponPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run after the constructor, so the fields are still null while the constructor
    // runs. Both getInfo overloads hand mErrorHandler to their subscribers, so this field must be
    // set before either is called.
    MineCouponPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MineCouponPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MineCouponPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MineCouponPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the providers for later; creating the factory triggers no dependency lookups.
   */
  public static MineCouponPresenter_Factory create(
      Provider<MineCouponContract.Model> modelProvider,
      Provider<MineCouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MineCouponPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor, so the four injected fields of the result remain null unless set
   * afterwards.
   */
  public static MineCouponPresenter newInstance(MineCouponContract.Model model,
      MineCouponContract.View rootView) {
    return new MineCouponPresenter(model, rootView);
  }
}
