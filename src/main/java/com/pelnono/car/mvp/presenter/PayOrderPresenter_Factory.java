/*
 * get builds a PayOrderPresenter in two steps. The model and view providers feed its constructor,
 * then the four remaining providers feed the static setters of PayOrderPresenter_MembersInjector,
 * which assign the presenter's package-private fields. create is only a static way to call the
 * constructor, and newInstance skips the providers altogether.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.PayOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a PayOrderPresenter and fills its injected fields.
 */
public final class PayOrderPresenter_Factory implements Factory<PayOrderPresenter> {
  /**
   * Only these two providers reach the constructor; the other four are used after it returns.
   */
  private final Provider<PayOrderContract.Model> modelProvider;

  private final Provider<PayOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Nothing is requested from any provider here; values are fetched anew on every get.
   */
  public PayOrderPresenter_Factory(
      Provider<PayOrderContract.Model> modelProvider,
      Provider<PayOrderContract.View> rootViewProvider,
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
  public PayOrderPresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    PayOrderPresenter instance = new PayOrderPresenter(modelProvider.get(), rootViewProvider.get());
    // PayOrderPresenter's alipayMore, WXPay and getOrderInfo pass mErrorHandler to their
    // subscribers, so this must be set before any of them runs.
    PayOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PayOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PayOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PayOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Every call returns a new presenter built from fresh provider calls; the factory keeps no
    // instance. If a provider throws, the partly filled presenter is never returned.
    return instance;
  }

  public static PayOrderPresenter_Factory create(
      Provider<PayOrderContract.Model> modelProvider,
      Provider<PayOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PayOrderPresenter_Factory(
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
  public static PayOrderPresenter newInstance(PayOrderContract.Model model, PayOrderContract.View rootView) {
    return new PayOrderPresenter(model, rootView);
  }
}
