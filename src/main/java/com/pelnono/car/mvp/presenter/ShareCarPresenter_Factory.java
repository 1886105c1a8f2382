/*
 * Builds a ShareCarPresenter for Dagger. Its model and view come from two providers and go into
 * the constructor. Four more providers fill the @Inject fields through the members injector's
 * static setters, before get returns the presenter. Each get builds a new presenter and queries
 * every provider again. create only keeps the providers, and newInstance skips the fields.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.ShareCarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a ShareCarPresenter and fills its injected fields.
 */
public final class ShareCarPresenter_Factory implements Factory<ShareCarPresenter> {
  /**
   * The model from here carries the ShareCar request, with car id, account, duration and commands.
   */
  private final Provider<ShareCarContract.Model> modelProvider;

  private final Provider<ShareCarContract.View> rootViewProvider;

  /**
   * Only the field setters use this provider and the three after it.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ShareCarPresenter_Factory(
      Provider<ShareCarContract.Model> modelProvider,
      Provider<ShareCarContract.View> rootViewProvider,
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
   * Every call yields a new presenter whose four fields are set before it is returned.
   */
  @Override
  public ShareCarPresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    ShareCarPresenter instance = new ShareCarPresenter(modelProvider.get(), rootViewProvider.get());
    // ShareCar builds its error subscriber from this field, so the field must be set before
    // ShareCar is called.
    ShareCarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShareCarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShareCarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ShareCarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the six providers and resolves none of them.
   */
  public static ShareCarPresenter_Factory create(
      Provider<ShareCarContract.Model> modelProvider,
      Provider<ShareCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ShareCarPresenter_Factory(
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
  public static ShareCarPresenter newInstance(ShareCarContract.Model model, ShareCarContract.View rootView) {
    // The presenter's error handler is null at this point, so ShareCar must wait until the fields
    // are set.
    return new ShareCarPresenter(model, rootView);
  }
}
