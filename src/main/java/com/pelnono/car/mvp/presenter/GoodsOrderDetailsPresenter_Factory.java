/*
 * Builds GoodsOrderDetailsPresenter as a Dagger Factory. get() constructs the presenter from the
 * model and view providers and then injects its four fields through
 * GoodsOrderDetailsPresenter_MembersInjector. create stores the six providers, and newInstance
 * skips field injection.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.GoodsOrderDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsOrderDetailsPresenter_Factory implements Factory<GoodsOrderDetailsPresenter> {
  private final Provider<GoodsOrderDetailsContract.Model> modelProvider;

  private final Provider<GoodsOrderDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GoodsOrderDetailsPresenter_Factory(
      Provider<GoodsOrderDetailsContract.Model> modelProvider,
      Provider<GoodsOrderDetailsContract.View> rootViewProvider,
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
  public GoodsOrderDetailsPresenter get() {
    // Every call yields a new presenter and queries every provider again; the fields are set only
    // after the constructor has returned.
    GoodsOrderDetailsPresenter instance = new GoodsOrderDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    // Same order as injectMembers: error handler, application, image loader, app manager.
    GoodsOrderDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GoodsOrderDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GoodsOrderDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GoodsOrderDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling any of them; values are drawn in get().
   */
  public static GoodsOrderDetailsPresenter_Factory create(
      Provider<GoodsOrderDetailsContract.Model> modelProvider,
      Provider<GoodsOrderDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GoodsOrderDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The injected fields stay null here unless injected later, and both requests build their
   * subscribers from mErrorHandler.
   */
  public static GoodsOrderDetailsPresenter newInstance(GoodsOrderDetailsContract.Model model, GoodsOrderDetailsContract.View rootView) {
    return new GoodsOrderDetailsPresenter(model, rootView);
  }
}
