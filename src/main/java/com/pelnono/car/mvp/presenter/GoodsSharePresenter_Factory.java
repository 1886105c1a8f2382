/*
 * Builds GoodsSharePresenter instances for Dagger from six providers. get() first calls the
 * constructor with a model and a view. It then writes the four helper fields through the static
 * setters of GoodsSharePresenter_MembersInjector, so the presenter is complete only when get()
 * returns. create() wraps the same six providers, while newInstance() runs the constructor alone
 * and leaves the helper fields null.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.GoodsShareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsSharePresenter_Factory implements Factory<GoodsSharePresenter> {
  private final Provider<GoodsShareContract.Model> modelProvider;

  private final Provider<GoodsShareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GoodsSharePresenter_Factory(
      Provider<GoodsShareContract.Model> modelProvider,
      Provider<GoodsShareContract.View> rootViewProvider,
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
  public GoodsSharePresenter get() {
    // The constructor runs before any field is injected, so it cannot rely on the four helpers.
    // Each Provider.get() here is called once per presenter built, and whether that gives a fresh
    // or a shared object is decided where the provider was made.
    GoodsSharePresenter instance = new GoodsSharePresenter(modelProvider.get(), rootViewProvider.get());
    GoodsSharePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GoodsSharePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GoodsSharePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GoodsSharePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static GoodsSharePresenter_Factory create(
      Provider<GoodsShareContract.Model> modelProvider,
      Provider<GoodsShareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GoodsSharePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Intended for callers that inject fields themselves. Without a later MembersInjector call,
   * mErrorHandler and the other helpers stay null.
   */
  public static GoodsSharePresenter newInstance(GoodsShareContract.Model model, GoodsShareContract.View rootView) {
    return new GoodsSharePresenter(model, rootView);
  }
}
