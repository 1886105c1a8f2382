/*
 * Builds ShareThirdPresenter objects in two steps: the constructor gets the model and view from
 * their providers, then the four framework fields are written through the static setters of
 * ShareThirdPresenter_MembersInjector. The factory stores six providers and asks each of them once
 * per get call, while create and the constructor only keep them. newInstance does the first step
 * alone.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.ShareThirdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a ShareThirdPresenter and fills its injected fields.
 */
public final class ShareThirdPresenter_Factory implements Factory<ShareThirdPresenter> {
  /**
   * The model and view providers feed the constructor; the other four providers feed the field
   * setters in get.
   */
  private final Provider<ShareThirdContract.Model> modelProvider;

  private final Provider<ShareThirdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ShareThirdPresenter_Factory(
      Provider<ShareThirdContract.Model> modelProvider,
      Provider<ShareThirdContract.View> rootViewProvider,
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
  public ShareThirdPresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    ShareThirdPresenter instance = new ShareThirdPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in the order error handler, Application, image loader, app manager, which is
    // the same order as the injector's injectMembers. Each stores its value as given, null
    // included.
    ShareThirdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShareThirdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShareThirdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ShareThirdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // No instance is kept here, so two get calls make two constructor calls and return two
    // presenters.
    return instance;
  }

  /**
   * Returns a new factory around the given providers without asking any of them for a value.
   */
  public static ShareThirdPresenter_Factory create(
      Provider<ShareThirdContract.Model> modelProvider,
      Provider<ShareThirdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ShareThirdPresenter_Factory(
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
  public static ShareThirdPresenter newInstance(ShareThirdContract.Model model, ShareThirdContract.View rootView) {
    // Neither argument is checked; both go straight to the presenter's constructor, which passes
    // them to BasePresenter.
    return new ShareThirdPresenter(model, rootView);
  }
}
