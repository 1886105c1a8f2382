/*
 * Builds a ShareCarListPresenter for Dagger from six providers. The constructor gets the model and
 * view. Field injection then sets the error handler, application, image loader and app manager
 * through the members injector's static methods. Each get resolves every provider again. create
 * stores providers for later use, and newInstance leaves the injected fields empty.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.ShareCarListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a ShareCarListPresenter and fills its injected fields.
 */
public final class ShareCarListPresenter_Factory implements Factory<ShareCarListPresenter> {
  /**
   * The model from this provider is the one whose getList every request of the presenter goes
   * through.
   */
  private final Provider<ShareCarListContract.Model> modelProvider;

  private final Provider<ShareCarListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ShareCarListPresenter_Factory(
      Provider<ShareCarListContract.Model> modelProvider,
      Provider<ShareCarListContract.View> rootViewProvider,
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
   * Returns a new presenter for each call, with all four fields set before it is handed out.
   */
  @Override
  public ShareCarListPresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    ShareCarListPresenter instance = new ShareCarListPresenter(modelProvider.get(), rootViewProvider.get());
    // The handler must be set before getList, which passes it to the error subscriber.
    ShareCarListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShareCarListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShareCarListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ShareCarListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the providers and asks none of them for anything until get runs.
   */
  public static ShareCarListPresenter_Factory create(
      Provider<ShareCarListContract.Model> modelProvider,
      Provider<ShareCarListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ShareCarListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so its injected fields stay null until they are
   * set.
   */
  public static ShareCarListPresenter newInstance(ShareCarListContract.Model model, ShareCarListContract.View rootView) {
    // mErrorHandler stays null here, so getList needs the fields set first.
    return new ShareCarListPresenter(model, rootView);
  }
}
