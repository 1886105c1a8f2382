/*
 * Builds a new presenter on every get() from six providers. The model and view providers feed the
 * constructor, and the other four feed fields that are written afterwards through the members
 * injector's static setters, in the order error handler, application, image loader, app manager.
 * create only wraps the six providers in a factory, and newInstance builds with the constructor
 * alone.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.MyActivityListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a MyActivityListPresenter and fills its injected fields.
 */
public final class MyActivityListPresenter_Factory implements Factory<MyActivityListPresenter> {
  /**
   * Asked once per get() for the constructor's model argument.
   */
  private final Provider<MyActivityListContract.Model> modelProvider;

  /**
   * Asked once per get() for the view the presenter reports its results to.
   */
  private final Provider<MyActivityListContract.View> rootViewProvider;

  /**
   * This provider and the three below supply only field values, never constructor arguments.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling any of them, so nothing is fetched until get() runs.
   */
  public MyActivityListPresenter_Factory(
      Provider<MyActivityListContract.Model> modelProvider,
      Provider<MyActivityListContract.View> rootViewProvider,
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
   * Each call asks all six providers once and returns a different presenter object; the setter
   * calls below follow the same order as injectMembers in the members injector.
   */
  @Override
  public MyActivityListPresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    MyActivityListPresenter instance = new MyActivityListPresenter(modelProvider.get(), rootViewProvider.get());
    MyActivityListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyActivityListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyActivityListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyActivityListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the constructor's order and passes them through unchanged.
   */
  public static MyActivityListPresenter_Factory create(
      Provider<MyActivityListContract.Model> modelProvider,
      Provider<MyActivityListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyActivityListPresenter_Factory(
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
  public static MyActivityListPresenter newInstance(MyActivityListContract.Model model, MyActivityListContract.View rootView) {
    return new MyActivityListPresenter(model, rootView);
  }
}
