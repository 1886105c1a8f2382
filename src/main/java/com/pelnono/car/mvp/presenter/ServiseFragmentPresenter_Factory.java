/*
 * Builds a ServiseFragmentPresenter for Dagger. The model and view providers go to the
 * constructor, and four more providers fill the @Inject fields through the members injector's
 * static setters. orderType is not injected, so every presenter from get starts on tab 0 until
 * setOrderType is called before requestOrder. create stores the providers for later get calls, and
 * newInstance makes a presenter with no provider involved.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.ServiseFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a ServiseFragmentPresenter and fills its injected fields.
 */
public final class ServiseFragmentPresenter_Factory implements Factory<ServiseFragmentPresenter> {
  /**
   * Asked once per get; the presenter keeps the model it receives for all of its booking requests.
   */
  private final Provider<ServiseFragmentContract.Model> modelProvider;

  private final Provider<ServiseFragmentContract.View> rootViewProvider;

  /**
   * This and the next three providers serve the field setters, not the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ServiseFragmentPresenter_Factory(
      Provider<ServiseFragmentContract.Model> modelProvider,
      Provider<ServiseFragmentContract.View> rootViewProvider,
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
   * A new presenter comes from each call, so each one starts with orderType 0 and with no stream
   * of its own.
   */
  @Override
  public ServiseFragmentPresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    ServiseFragmentPresenter instance = new ServiseFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    // mErrorHandler is set first, but requestOrder only needs it to be set before it is called.
    ServiseFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ServiseFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ServiseFragmentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ServiseFragmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public static ServiseFragmentPresenter_Factory create(
      Provider<ServiseFragmentContract.Model> modelProvider,
      Provider<ServiseFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ServiseFragmentPresenter_Factory(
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
  public static ServiseFragmentPresenter newInstance(ServiseFragmentContract.Model model, ServiseFragmentContract.View rootView) {
    // The result has no error handler, so requestOrder must not run until its fields are set.
    return new ServiseFragmentPresenter(model, rootView);
  }
}
