/*
 * Builds SubActivityPresenter objects. get constructs one with the model and view from their
 * providers, then writes the error handler, Application, image loader and app manager through the
 * static setters of SubActivityPresenter_MembersInjector. All six providers are stored by the
 * constructor or by create, and each is asked once per get call. joinActivity passes mErrorHandler
 * to its subscriber, so the presenter is ready for it once get has returned.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.SubActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a SubActivityPresenter and fills its injected fields.
 */
public final class SubActivityPresenter_Factory implements Factory<SubActivityPresenter> {
  /**
   * The model and view providers go to the constructor; the other four go to the field setters.
   */
  private final Provider<SubActivityContract.Model> modelProvider;

  private final Provider<SubActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubActivityPresenter_Factory(
      Provider<SubActivityContract.Model> modelProvider,
      Provider<SubActivityContract.View> rootViewProvider,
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
  public SubActivityPresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    SubActivityPresenter instance = new SubActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are written in the order error handler, Application, image loader, app manager,
    // and each value is stored as given.
    SubActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SubActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SubActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SubActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Nothing is cached, so each get call yields a separate presenter.
    return instance;
  }

  /**
   * Wraps the providers in a new factory without asking any of them for a value.
   */
  public static SubActivityPresenter_Factory create(
      Provider<SubActivityContract.Model> modelProvider,
      Provider<SubActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SubActivityPresenter_Factory(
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
  public static SubActivityPresenter newInstance(SubActivityContract.Model model, SubActivityContract.View rootView) {
    // Before joinActivity runs on a presenter made here, mErrorHandler needs a value from the
    // injector, because the sign-up subscriber is built with it.
    return new SubActivityPresenter(model, rootView);
  }
}
