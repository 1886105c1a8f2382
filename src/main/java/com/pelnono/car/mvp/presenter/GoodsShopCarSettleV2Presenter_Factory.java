/*
 * Produces a ready GoodsShopCarSettleV2Presenter from six providers. The model and view go to the
 * constructor. The error handler, application, image loader and app manager are set afterwards
 * through the static setters of GoodsShopCarSettleV2Presenter_MembersInjector. The providers sit
 * in final fields, so one factory can build many presenters, each from fresh get() calls.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.GoodsShopCarSettleV2Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsShopCarSettleV2Presenter_Factory implements Factory<GoodsShopCarSettleV2Presenter> {
  private final Provider<GoodsShopCarSettleV2Contract.Model> modelProvider;

  private final Provider<GoodsShopCarSettleV2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GoodsShopCarSettleV2Presenter_Factory(
      Provider<GoodsShopCarSettleV2Contract.Model> modelProvider,
      Provider<GoodsShopCarSettleV2Contract.View> rootViewProvider,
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
  public GoodsShopCarSettleV2Presenter get() {
    // Construction comes first and field injection second. The constructor therefore sees the four
    // helpers as null, and only the object returned from get() has them all set.
    GoodsShopCarSettleV2Presenter instance = new GoodsShopCarSettleV2Presenter(modelProvider.get(), rootViewProvider.get());
    GoodsShopCarSettleV2Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GoodsShopCarSettleV2Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GoodsShopCarSettleV2Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GoodsShopCarSettleV2Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory holding the six providers in the order given. The model and view
   * providers must come first, followed by the error handler, application, image loader and app
   * manager.
   */
  public static GoodsShopCarSettleV2Presenter_Factory create(
      Provider<GoodsShopCarSettleV2Contract.Model> modelProvider,
      Provider<GoodsShopCarSettleV2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GoodsShopCarSettleV2Presenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection. Calling queryMyCoupon on a presenter built here would hand a null error
   * handler to its subscriber unless the fields are set afterwards.
   */
  public static GoodsShopCarSettleV2Presenter newInstance(GoodsShopCarSettleV2Contract.Model model, GoodsShopCarSettleV2Contract.View rootView) {
    return new GoodsShopCarSettleV2Presenter(model, rootView);
  }
}
