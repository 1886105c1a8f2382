/*
 * Builds SharedLocationPresenter objects. get constructs one from the model and view providers,
 * then writes its error handler, Application, image loader and app manager through the static
 * setters of SharedLocationPresenter_MembersInjector. The six providers are stored by the
 * constructor and by create, and each is asked once per get call. requestGps, and the car-state
 * request it can fall back to, hand mErrorHandler to each subscriber, so a presenter from this
 * factory is ready for them once get has returned.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.SharedLocationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a SharedLocationPresenter and fills its injected fields.
 */
public final class SharedLocationPresenter_Factory implements Factory<SharedLocationPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining four feed the field writes.
   */
  private final Provider<SharedLocationContract.Model> modelProvider;

  private final Provider<SharedLocationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SharedLocationPresenter_Factory(
      Provider<SharedLocationContract.Model> modelProvider,
      Provider<SharedLocationContract.View> rootViewProvider,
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
  public SharedLocationPresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    SharedLocationPresenter instance = new SharedLocationPresenter(modelProvider.get(), rootViewProvider.get());
    // The writes run in the order error handler, Application, image loader, app manager, which
    // matches injectMembers in the injector.
    SharedLocationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SharedLocationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SharedLocationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SharedLocationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each call returns a new presenter, since no instance is cached here.
    return instance;
  }

  /**
   * Creates a new factory holding the providers; nothing is fetched from them yet.
   */
  public static SharedLocationPresenter_Factory create(
      Provider<SharedLocationContract.Model> modelProvider,
      Provider<SharedLocationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SharedLocationPresenter_Factory(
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
  public static SharedLocationPresenter newInstance(SharedLocationContract.Model model, SharedLocationContract.View rootView) {
    // requestGps passes mErrorHandler to its subscribers. A presenter made here therefore needs at
    // least injectMErrorHandler, or the injector's injectMembers, before that call.
    return new SharedLocationPresenter(model, rootView);
  }
}
