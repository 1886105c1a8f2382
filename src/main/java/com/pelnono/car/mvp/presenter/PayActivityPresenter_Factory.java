/*
 * Builds PayActivityPresenter objects for Dagger. It passes the model and view to the constructor,
 * then sets the four package-private fields through the static setters of
 * PayActivityPresenter_MembersInjector, which is expected in the same package. Providers are
 * stored untouched and each is asked for one value per get() call, so every call returns a new
 * presenter. newInstance returns a presenter built by the constructor alone.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.PayActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a PayActivityPresenter and fills its injected fields.
 */
public final class PayActivityPresenter_Factory implements Factory<PayActivityPresenter> {
  private final Provider<PayActivityContract.Model> modelProvider;

  private final Provider<PayActivityContract.View> rootViewProvider;

  /**
   * Only these four providers feed fields; the two above feed the constructor. A new injected
   * field in the presenter needs a provider here, a line in get(), and a matching setter in the
   * injector.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PayActivityPresenter_Factory(
      Provider<PayActivityContract.Model> modelProvider,
      Provider<PayActivityContract.View> rootViewProvider,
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
  public PayActivityPresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    PayActivityPresenter instance = new PayActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // alipayMore, WXPay and getOrderInfo all build their ErrorHandleSubscriber from mErrorHandler.
    // getOrderInfo has no onError of its own, so its failures reach only this handler.
    PayActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PayActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PayActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PayActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PayActivityPresenter_Factory create(
      Provider<PayActivityContract.Model> modelProvider,
      Provider<PayActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PayActivityPresenter_Factory(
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
  public static PayActivityPresenter newInstance(PayActivityContract.Model model, PayActivityContract.View rootView) {
    // A presenter from here still holds null in all four injected fields. Each payment or status
    // request would then build its subscriber around a null error handler.
    return new PayActivityPresenter(model, rootView);
  }
}
