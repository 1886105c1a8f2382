/*
 * Creates AdminMainPresenter for Dagger. get() calls the constructor with the model and view from
 * their providers, then sets the error handler, application, image loader and app manager through
 * the static methods of AdminMainPresenter_MembersInjector. Nothing is cached, so every get()
 * gives a new presenter and reads each provider again. create() builds the factory without calling
 * any provider. newInstance() builds a presenter with only its constructor arguments.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.AdminMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for AdminMainPresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class AdminMainPresenter_Factory implements Factory<AdminMainPresenter> {
  /**
   * Read once per get() call for the first constructor argument.
   */
  private final Provider<AdminMainContract.Model> modelProvider;

  /**
   * Read once per get() call for the view, which the constructor passes to the base presenter.
   */
  private final Provider<AdminMainContract.View> rootViewProvider;

  /**
   * Feeds the field step only. The presenter's getUserPower() hands this value to its subscriber.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers and calls none of them.
   */
  public AdminMainPresenter_Factory(
      Provider<AdminMainContract.Model> modelProvider,
      Provider<AdminMainContract.View> rootViewProvider,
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
   * The constructor only calls the base class, so the four injected fields are not needed until a
   * request starts.
   */
  @Override
  public AdminMainPresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    AdminMainPresenter instance = new AdminMainPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set one by one from their providers. If a provider throws, get() fails and
    // the partly injected object is never returned.
    AdminMainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AdminMainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AdminMainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AdminMainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // All four fields are set at this point, so getUserPower() can be called on the returned
    // object.
    return instance;
  }

  /**
   * Same as the constructor. The providers are kept, not called.
   */
  public static AdminMainPresenter_Factory create(
      Provider<AdminMainContract.Model> modelProvider,
      Provider<AdminMainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AdminMainPresenter_Factory(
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
  public static AdminMainPresenter newInstance(AdminMainContract.Model model, AdminMainContract.View rootView) {
    // No provider is called here. The caller gets an object whose error handler stays null until
    // someone injects it.
    return new AdminMainPresenter(model, rootView);
  }
}
