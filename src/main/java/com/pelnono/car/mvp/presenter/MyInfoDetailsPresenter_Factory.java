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
import com.pelnono.car.mvp.contract.MyInfoDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a MyInfoDetailsPresenter and fills its injected fields.
 */
public final class MyInfoDetailsPresenter_Factory implements Factory<MyInfoDetailsPresenter> {
  /**
   * Asked once per get() for the constructor's model argument.
   */
  private final Provider<MyInfoDetailsContract.Model> modelProvider;

  /**
   * Asked once per get() for the view the presenter reports its results to.
   */
  private final Provider<MyInfoDetailsContract.View> rootViewProvider;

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
  public MyInfoDetailsPresenter_Factory(
      Provider<MyInfoDetailsContract.Model> modelProvider,
      Provider<MyInfoDetailsContract.View> rootViewProvider,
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
  public MyInfoDetailsPresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    MyInfoDetailsPresenter instance = new MyInfoDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    MyInfoDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyInfoDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyInfoDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyInfoDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the constructor's order and passes them through unchanged.
   */
  public static MyInfoDetailsPresenter_Factory create(
      Provider<MyInfoDetailsContract.Model> modelProvider,
      Provider<MyInfoDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyInfoDetailsPresenter_Factory(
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
  public static MyInfoDetailsPresenter newInstance(MyInfoDetailsContract.Model model, MyInfoDetailsContract.View rootView) {
    return new MyInfoDetailsPresenter(model, rootView);
  }
}
