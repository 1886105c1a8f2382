/*
 * Builds GoodsDetailsV2Presenter as a Dagger Factory. get() runs the constructor with the model
 * and view providers, then fills the four @Inject fields through
 * GoodsDetailsV2Presenter_MembersInjector. create stores six providers, and newInstance calls only
 * the constructor.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.GoodsDetailsV2Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsDetailsV2Presenter_Factory implements Factory<GoodsDetailsV2Presenter> {
  /**
   * Model and view providers feed the constructor; the remaining four feed the injected fields.
   */
  private final Provider<GoodsDetailsV2Contract.Model> modelProvider;

  private final Provider<GoodsDetailsV2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GoodsDetailsV2Presenter_Factory(
      Provider<GoodsDetailsV2Contract.Model> modelProvider,
      Provider<GoodsDetailsV2Contract.View> rootViewProvider,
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
  public GoodsDetailsV2Presenter get() {
    // A fresh presenter comes from every call, with every provider queried again; field injection
    // can only follow construction.
    GoodsDetailsV2Presenter instance = new GoodsDetailsV2Presenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in the same order as in injectMembers: error handler, application, image
    // loader, app manager.
    GoodsDetailsV2Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GoodsDetailsV2Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GoodsDetailsV2Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GoodsDetailsV2Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * No provider is called here; the factory only keeps them until get().
   */
  public static GoodsDetailsV2Presenter_Factory create(
      Provider<GoodsDetailsV2Contract.Model> modelProvider,
      Provider<GoodsDetailsV2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GoodsDetailsV2Presenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler and the other injected fields null unless injected afterwards, and every
   * request's subscriber is built from mErrorHandler.
   */
  public static GoodsDetailsV2Presenter newInstance(GoodsDetailsV2Contract.Model model, GoodsDetailsV2Contract.View rootView) {
    return new GoodsDetailsV2Presenter(model, rootView);
  }
}
