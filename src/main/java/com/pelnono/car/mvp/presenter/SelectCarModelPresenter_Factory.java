/*
 * Builds a SelectCarModelPresenter for Dagger. The model and view providers supply the
 * constructor, which forwards both to BasePresenter and does nothing else. The error handler,
 * application, image loader and app manager are then written into the presenter's package-private
 * fields by SelectCarModelPresenter_MembersInjector's static setters. The providers are stored
 * once at creation and asked for values on every get(). No presenter is kept, so each get()
 * returns a new instance.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.SelectCarModelContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a SelectCarModelPresenter and fills its injected fields.
 */
public final class SelectCarModelPresenter_Factory implements Factory<SelectCarModelPresenter> {
  /**
   * Supplies mModel, whose getCarModelList the presenter calls; read only inside get().
   */
  private final Provider<SelectCarModelContract.Model> modelProvider;

  private final Provider<SelectCarModelContract.View> rootViewProvider;

  /**
   * From here on the providers serve field injection after construction, not constructor
   * arguments.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores providers only; none of them is called while the factory is built.
   */
  public SelectCarModelPresenter_Factory(
      Provider<SelectCarModelContract.Model> modelProvider,
      Provider<SelectCarModelContract.View> rootViewProvider,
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
  public SelectCarModelPresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    SelectCarModelPresenter instance = new SelectCarModelPresenter(modelProvider.get(), rootViewProvider.get());
    // Independent assignments, so order does not matter; the presenter is complete only once all
    // four have run.
    SelectCarModelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectCarModelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectCarModelPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectCarModelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the argument order must match it.
   */
  public static SelectCarModelPresenter_Factory create(
      Provider<SelectCarModelContract.Model> modelProvider,
      Provider<SelectCarModelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SelectCarModelPresenter_Factory(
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
  public static SelectCarModelPresenter newInstance(SelectCarModelContract.Model model, SelectCarModelContract.View rootView) {
    // No provider is used and mErrorHandler stays null, while getCarModelList hands that field to
    // its subscriber, so the caller must fill the fields first.
    return new SelectCarModelPresenter(model, rootView);
  }
}
