/*
 * Builds BindGeelyPresenter instances. get constructs a presenter from the model and view
 * providers, then fills its four remaining fields through BindGeelyPresenter_MembersInjector's
 * static setters, so each call returns a new, fully injected presenter. The factory keeps no
 * instance of its own. create only bundles the six providers, and newInstance runs the constructor
 * alone.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.BindGeelyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class BindGeelyPresenter_Factory implements Factory<BindGeelyPresenter> {
  private final Provider<BindGeelyContract.Model> modelProvider;

  private final Provider<BindGeelyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BindGeelyPresenter_Factory(
      Provider<BindGeelyContract.Model> modelProvider,
      Provider<BindGeelyContract.View> rootViewProvider,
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
  public BindGeelyPresenter get() {
    // Constructor arguments come first, and the field setters run only once the object exists. For
    // that reason the presenter's constructor cannot use the error handler, application, image
    // loader or app manager.
    BindGeelyPresenter instance = new BindGeelyPresenter(modelProvider.get(), rootViewProvider.get());
    BindGeelyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BindGeelyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BindGeelyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BindGeelyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BindGeelyPresenter_Factory create(
      Provider<BindGeelyContract.Model> modelProvider,
      Provider<BindGeelyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BindGeelyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so the four injected fields keep their default null until something
   * injects them. Calling a request method before that would pass a null Application to the
   * preference reads.
   */
  public static BindGeelyPresenter newInstance(BindGeelyContract.Model model,
      BindGeelyContract.View rootView) {
    return new BindGeelyPresenter(model, rootView);
  }
}
