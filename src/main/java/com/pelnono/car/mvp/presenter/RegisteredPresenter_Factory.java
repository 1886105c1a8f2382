/*
 * Builds a RegisteredPresenter for Dagger. The model and view providers feed the constructor,
 * which passes both to BasePresenter and touches nothing else. The error handler, application,
 * image loader and app manager are then written into the presenter's package-private fields by
 * RegisteredPresenter_MembersInjector's static setters. Providers are stored when the factory is
 * made and asked for values on every get(). The factory keeps no presenter, so each get() returns
 * a new one even though the presenter class is activity-scoped.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.RegisteredContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a RegisteredPresenter and fills its injected fields.
 */
public final class RegisteredPresenter_Factory implements Factory<RegisteredPresenter> {
  /**
   * Read only in get(), so a provider that returns a new object each time gives each presenter its
   * own model.
   */
  private final Provider<RegisteredContract.Model> modelProvider;

  private final Provider<RegisteredContract.View> rootViewProvider;

  /**
   * The four providers from here on feed field injection, which happens after the constructor, not
   * constructor arguments.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public RegisteredPresenter_Factory(
      Provider<RegisteredContract.Model> modelProvider,
      Provider<RegisteredContract.View> rootViewProvider,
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
  public RegisteredPresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    RegisteredPresenter instance = new RegisteredPresenter(modelProvider.get(), rootViewProvider.get());
    // These assignments are independent, so their order does not matter; the presenter is complete
    // only after all four have run.
    RegisteredPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RegisteredPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RegisteredPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RegisteredPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the argument order must match it exactly.
   */
  public static RegisteredPresenter_Factory create(
      Provider<RegisteredContract.Model> modelProvider,
      Provider<RegisteredContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RegisteredPresenter_Factory(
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
  public static RegisteredPresenter newInstance(RegisteredContract.Model model, RegisteredContract.View rootView) {
    // Skips all four providers; mErrorHandler stays null, and register and getVirty pass it to
    // their subscribers, so the caller must set it first.
    return new RegisteredPresenter(model, rootView);
  }
}
