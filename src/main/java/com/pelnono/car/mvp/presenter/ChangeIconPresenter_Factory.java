/*
 * Builds ChangeIconPresenter instances. Six stored providers feed each get() call. The model and
 * view go to the constructor, then the error handler, application, image loader and app manager
 * are written through ChangeIconPresenter_MembersInjector's static setters, which need the
 * constructed object and so run after it. create() makes a factory from the providers.
 * newInstance() returns a presenter that has had no field injection.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.ChangeIconContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeIconPresenter_Factory implements Factory<ChangeIconPresenter> {
  /**
   * Used only for the constructor's model argument; it is asked once per get().
   */
  private final Provider<ChangeIconContract.Model> modelProvider;

  private final Provider<ChangeIconContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeIconPresenter_Factory(
      Provider<ChangeIconContract.Model> modelProvider,
      Provider<ChangeIconContract.View> rootViewProvider,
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
  public ChangeIconPresenter get() {
    // A new presenter per call, with every provider asked once, so repeated calls never return the
    // same object.
    ChangeIconPresenter instance = new ChangeIconPresenter(modelProvider.get(), rootViewProvider.get());
    // Four plain field writes in a fixed order; none of them depends on another, so reordering
    // them would not change the result.
    ChangeIconPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangeIconPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangeIconPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChangeIconPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ChangeIconPresenter_Factory create(
      Provider<ChangeIconContract.Model> modelProvider,
      Provider<ChangeIconContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Passes the providers through unchanged in constructor order.
    return new ChangeIconPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The constructor alone: the four fields the factory path would set remain null.
   */
  public static ChangeIconPresenter newInstance(ChangeIconContract.Model model, ChangeIconContract.View rootView) {
    return new ChangeIconPresenter(model, rootView);
  }
}
