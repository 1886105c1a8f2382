/*
 * Builds a SelectCarPresenter for Dagger from six providers. Two of them feed the constructor, and
 * four fill the injected fields through the members injector's static setters. Every call to get
 * asks each provider again, so whether two presenters share a helper depends on how those
 * providers are scoped. create only stores the providers, and newInstance builds a presenter
 * without them.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.SelectCarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a SelectCarPresenter and fills its injected fields.
 */
public final class SelectCarPresenter_Factory implements Factory<SelectCarPresenter> {
  /**
   * Supplies the constructor's model argument; the next provider supplies its view.
   */
  private final Provider<SelectCarContract.Model> modelProvider;

  private final Provider<SelectCarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SelectCarPresenter_Factory(
      Provider<SelectCarContract.Model> modelProvider,
      Provider<SelectCarContract.View> rootViewProvider,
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
  public SelectCarPresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    SelectCarPresenter instance = new SelectCarPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in the order handler, application, image loader, app manager; no setter
    // reads another field, so the order carries no meaning.
    SelectCarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectCarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectCarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectCarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers and nothing more; none of them is asked for a value until get runs.
   */
  public static SelectCarPresenter_Factory create(
      Provider<SelectCarContract.Model> modelProvider,
      Provider<SelectCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SelectCarPresenter_Factory(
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
  public static SelectCarPresenter newInstance(SelectCarContract.Model model, SelectCarContract.View rootView) {
    return new SelectCarPresenter(model, rootView);
  }
}
