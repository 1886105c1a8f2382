/*
 * Builds ActivityDetailPresenter objects for Dagger from six providers held in final fields. Each
 * get call feeds the model and view providers into the constructor. It then feeds the other four
 * providers, one at a time, into the static field setters of
 * ActivityDetailPresenter_MembersInjector, so every call returns a new presenter with all six
 * dependencies set. create is a static wrapper around the constructor. newInstance takes ready
 * values instead of providers and sets none of the four fields.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.ActivityDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for ActivityDetailPresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class ActivityDetailPresenter_Factory implements Factory<ActivityDetailPresenter> {
  /**
   * Supplies the first constructor argument and is read again on every get call.
   */
  private final Provider<ActivityDetailContract.Model> modelProvider;

  /**
   * Supplies the view, the second constructor argument.
   */
  private final Provider<ActivityDetailContract.View> rootViewProvider;

  /**
   * This provider and the three below are used only for field injection, after the constructor has
   * returned.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; no provider is asked for a value until get runs.
   */
  public ActivityDetailPresenter_Factory(
      Provider<ActivityDetailContract.Model> modelProvider,
      Provider<ActivityDetailContract.View> rootViewProvider,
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
  public ActivityDetailPresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    ActivityDetailPresenter instance = new ActivityDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter does one plain assignment and none reads another field, so the order of these
    // four calls does not change the result.
    ActivityDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ActivityDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ActivityDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ActivityDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Unlike newInstance, the returned presenter has its error handler, application, image loader
    // and app manager set.
    return instance;
  }

  /**
   * Has the same effect as calling the constructor, since the factory keeps no other state.
   */
  public static ActivityDetailPresenter_Factory create(
      Provider<ActivityDetailContract.Model> modelProvider,
      Provider<ActivityDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ActivityDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from the constructor arguments alone; the four injected fields stay null
   * unless set afterwards.
   */
  public static ActivityDetailPresenter newInstance(ActivityDetailContract.Model model, ActivityDetailContract.View rootView) {
    return new ActivityDetailPresenter(model, rootView);
  }
}
