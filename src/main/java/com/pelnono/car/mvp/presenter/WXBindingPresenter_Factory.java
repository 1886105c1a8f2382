/*
 * Creates presenters for the WXBinding screen through Dagger's Factory contract. It keeps six
 * providers. On each get(), the model and view feed the constructor, and the error handler,
 * application, image loader and app manager are then written into the new presenter's fields
 * through the members injector's static setters. Since the fields are set after the constructor
 * returns, they are still unset while the constructor runs.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.WXBindingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WXBindingPresenter_Factory implements Factory<WXBindingPresenter> {
  private final Provider<WXBindingContract.Model> modelProvider;

  private final Provider<WXBindingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WXBindingPresenter_Factory(Provider<WXBindingContract.Model> modelProvider,
      Provider<WXBindingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WXBindingPresenter get() {
    // Constructor arguments are resolved first. A fresh presenter comes out of every get() call
    // because no instance is cached here.
    WXBindingPresenter instance = new WXBindingPresenter(modelProvider.get(), rootViewProvider.get());
    // Field setters follow construction in a fixed order, and each provider is queried once per
    // presenter.
    WXBindingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WXBindingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WXBindingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WXBindingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() is called.
   */
  public static WXBindingPresenter_Factory create(
      Provider<WXBindingContract.Model> modelProvider,
      Provider<WXBindingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WXBindingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without the four field setters, leaving those fields to be filled by the
   * caller.
   */
  public static WXBindingPresenter newInstance(WXBindingContract.Model model,
      WXBindingContract.View rootView) {
    return new WXBindingPresenter(model, rootView);
  }
}
