/*
 * Builds a RemoteAssistancePresenter for Dagger. The model and view providers supply the
 * constructor arguments, and the constructor passes them straight to BasePresenter. The error
 * handler, application, image loader and app manager are then assigned to the presenter's fields
 * through the static setters of RemoteAssistancePresenter_MembersInjector. The factory stores its
 * six providers at creation and asks each of them for a value on every get(). It holds no
 * presenter itself, so repeated get() calls return separate instances.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.RemoteAssistanceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a RemoteAssistancePresenter and fills its injected fields.
 */
public final class RemoteAssistancePresenter_Factory implements Factory<RemoteAssistancePresenter> {
  /**
   * The value from this provider becomes mModel, which requestPushMessage calls replyPushMessage
   * on.
   */
  private final Provider<RemoteAssistanceContract.Model> modelProvider;

  private final Provider<RemoteAssistanceContract.View> rootViewProvider;

  /**
   * The injected error handler comes from here; requestPushMessage hands it to its subscriber, so
   * the presenter must have it before that call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; no value is fetched until get().
   */
  public RemoteAssistancePresenter_Factory(
      Provider<RemoteAssistanceContract.Model> modelProvider,
      Provider<RemoteAssistanceContract.View> rootViewProvider,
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
  public RemoteAssistancePresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    RemoteAssistancePresenter instance = new RemoteAssistancePresenter(modelProvider.get(), rootViewProvider.get());
    // Plain field assignments with no order dependency; all four happen before the presenter is
    // returned to the caller.
    RemoteAssistancePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RemoteAssistancePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RemoteAssistancePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RemoteAssistancePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; arguments must come in the same order.
   */
  public static RemoteAssistancePresenter_Factory create(
      Provider<RemoteAssistanceContract.Model> modelProvider,
      Provider<RemoteAssistanceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RemoteAssistancePresenter_Factory(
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
  public static RemoteAssistancePresenter newInstance(RemoteAssistanceContract.Model model, RemoteAssistanceContract.View rootView) {
    // Leaves mErrorHandler null, which requestPushMessage hands to its subscriber, so the caller
    // has to set the fields before using the presenter.
    return new RemoteAssistancePresenter(model, rootView);
  }
}
