/*
 * Creates MotionLaunchPresenter objects. get calls the constructor with a model and a view from
 * their providers, sets the four injected fields through the static methods of
 * MotionLaunchPresenter_MembersInjector, and returns the presenter. Every get call yields a new
 * presenter and asks all six providers again. create wraps the six providers in a factory;
 * newInstance builds a presenter without touching any provider, which leaves its fields null.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.MotionLaunchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MotionLaunchPresenter_Factory implements Factory<MotionLaunchPresenter> {
  private final Provider<MotionLaunchContract.Model> modelProvider;

  private final Provider<MotionLaunchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MotionLaunchPresenter_Factory(
      Provider<MotionLaunchContract.Model> modelProvider,
      Provider<MotionLaunchContract.View> rootViewProvider,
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
  public MotionLaunchPresenter get() {
    // The fields are set after the constructor, so they are null while it runs. getBoxPassword,
    // getCode and setBoxPassword all pass mErrorHandler to their subscribers, so these steps must
    // finish before any of them is called.
    MotionLaunchPresenter instance = new MotionLaunchPresenter(modelProvider.get(), rootViewProvider.get());
    MotionLaunchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MotionLaunchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MotionLaunchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // If any provider here throws, get fails before returning, so a half-filled presenter never
    // leaves this method.
    MotionLaunchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MotionLaunchPresenter_Factory create(
      Provider<MotionLaunchContract.Model> modelProvider,
      Provider<MotionLaunchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MotionLaunchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Callers must set the four fields before making any request, for example with
   * MotionLaunchPresenter_MembersInjector.injectMembers.
   */
  public static MotionLaunchPresenter newInstance(MotionLaunchContract.Model model,
      MotionLaunchContract.View rootView) {
    return new MotionLaunchPresenter(model, rootView);
  }
}
