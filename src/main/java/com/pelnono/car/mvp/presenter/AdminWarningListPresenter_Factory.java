/*
 * Makes a finished AdminWarningListPresenter each time get() is called. The six providers are
 * stored once and read only in get(). The model and view go to the constructor, and the other four
 * values are then written through the static setters of AdminWarningListPresenter_MembersInjector.
 * Each get() calls new, so it returns a different presenter and reads every provider again.
 * newInstance skips the providers and the field setters altogether.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.AdminWarningListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for AdminWarningListPresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class AdminWarningListPresenter_Factory implements Factory<AdminWarningListPresenter> {
  /**
   * Gives the model, which is passed to the constructor.
   */
  private final Provider<AdminWarningListContract.Model> modelProvider;

  /**
   * Gives the view, which is also a constructor argument. It is fetched before any injected field
   * is set.
   */
  private final Provider<AdminWarningListContract.View> rootViewProvider;

  /**
   * This provider and the three below feed only the field setters and never the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Nothing is fetched here, so building the factory does not build any dependency.
   */
  public AdminWarningListPresenter_Factory(
      Provider<AdminWarningListContract.Model> modelProvider,
      Provider<AdminWarningListContract.View> rootViewProvider,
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
  public AdminWarningListPresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    AdminWarningListPresenter instance = new AdminWarningListPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes one field and reads none of the others, so their order changes nothing in
    // the presenter.
    AdminWarningListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AdminWarningListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AdminWarningListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AdminWarningListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter is not cached here. Holding on to it, or not, is up to the caller.
    return instance;
  }

  /**
   * Static counterpart of the constructor. Like it, this only stores the six providers.
   */
  public static AdminWarningListPresenter_Factory create(
      Provider<AdminWarningListContract.Model> modelProvider,
      Provider<AdminWarningListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AdminWarningListPresenter_Factory(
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
  public static AdminWarningListPresenter newInstance(AdminWarningListContract.Model model, AdminWarningListContract.View rootView) {
    return new AdminWarningListPresenter(model, rootView);
  }
}
