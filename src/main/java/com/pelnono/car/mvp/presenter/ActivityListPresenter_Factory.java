/*
 * Builds ActivityListPresenter objects for Dagger from six providers kept in final fields. get
 * passes the model and view providers' values to the constructor. It then passes the values of the
 * other four providers, one by one, to the static setters of
 * ActivityListPresenter_MembersInjector, so each call returns a new presenter with every
 * dependency set. create only wraps the constructor. newInstance takes plain values and leaves the
 * four injected fields unset.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.ActivityListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for ActivityListPresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class ActivityListPresenter_Factory implements Factory<ActivityListPresenter> {
  /**
   * Supplies the model and is asked for a value again on each get call.
   */
  private final Provider<ActivityListContract.Model> modelProvider;

  /**
   * Supplies the view, which is the second constructor argument.
   */
  private final Provider<ActivityListContract.View> rootViewProvider;

  /**
   * This provider and the next three feed field injection only, which runs after the constructor
   * returns.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers and resolves none of them until get is called.
   */
  public ActivityListPresenter_Factory(
      Provider<ActivityListContract.Model> modelProvider,
      Provider<ActivityListContract.View> rootViewProvider,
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
  public ActivityListPresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    ActivityListPresenter instance = new ActivityListPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter is a single assignment that reads no other field, so reordering these four lines
    // would give the same presenter.
    ActivityListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ActivityListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ActivityListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ActivityListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter returned here has all six dependencies, unlike the one from newInstance.
    return instance;
  }

  /**
   * Has the same effect as the constructor, since the factory holds no other state.
   */
  public static ActivityListPresenter_Factory create(
      Provider<ActivityListContract.Model> modelProvider,
      Provider<ActivityListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ActivityListPresenter_Factory(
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
  public static ActivityListPresenter newInstance(ActivityListContract.Model model, ActivityListContract.View rootView) {
    return new ActivityListPresenter(model, rootView);
  }
}
