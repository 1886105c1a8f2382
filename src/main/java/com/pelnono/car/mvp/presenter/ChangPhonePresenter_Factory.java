/*
 * Creates ChangPhonePresenter objects. get() takes a model and a view from its providers, calls
 * the constructor, then fills the presenter's error handler, application, image loader and app
 * manager through ChangPhonePresenter_MembersInjector's static setters. The setters need the
 * finished instance, so they follow construction. create() is the static way to get a factory.
 * newInstance() builds a presenter whose injected fields are left null.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.ChangPhoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangPhonePresenter_Factory implements Factory<ChangPhonePresenter> {
  /**
   * Together with the view provider, this supplies the two arguments ChangPhonePresenter's
   * constructor passes on to its base class.
   */
  private final Provider<ChangPhoneContract.Model> modelProvider;

  private final Provider<ChangPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangPhonePresenter_Factory(
      Provider<ChangPhoneContract.Model> modelProvider,
      Provider<ChangPhoneContract.View> rootViewProvider,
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
  public ChangPhonePresenter get() {
    // Each get() call yields a separate presenter; whether its collaborators are shared is decided
    // by the providers, not here.
    ChangPhonePresenter instance = new ChangPhonePresenter(modelProvider.get(), rootViewProvider.get());
    // The setters assign the package-visible fields mErrorHandler, mApplication, mImageLoader and
    // mAppManager, which the request methods and onDestroy rely on.
    ChangPhonePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangPhonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangPhonePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChangPhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ChangPhonePresenter_Factory create(
      Provider<ChangPhoneContract.Model> modelProvider,
      Provider<ChangPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Arguments are forwarded in constructor order without any checks.
    return new ChangPhonePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * No fields are injected here. mErrorHandler stays null, and both request methods pass it to
   * their subscriber, so the caller must inject before making requests.
   */
  public static ChangPhonePresenter newInstance(ChangPhoneContract.Model model, ChangPhoneContract.View rootView) {
    return new ChangPhonePresenter(model, rootView);
  }
}
