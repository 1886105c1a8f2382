/*
 * Creates AdminCommissionPresenter objects for Dagger. The constructor and create only store six
 * providers. get builds a presenter from the model and view providers, then assigns the four
 * framework fields through AdminCommissionPresenter_MembersInjector's static setters. The two
 * classes therefore share one list of fields. newInstance builds a presenter without touching any
 * provider.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.AdminCommissionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for AdminCommissionPresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class AdminCommissionPresenter_Factory implements Factory<AdminCommissionPresenter> {
  /**
   * The model and view providers supply constructor arguments; the rest supply the injected
   * fields.
   */
  private final Provider<AdminCommissionContract.Model> modelProvider;

  private final Provider<AdminCommissionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only saves the providers; none is called before get.
   */
  public AdminCommissionPresenter_Factory(
      Provider<AdminCommissionContract.Model> modelProvider,
      Provider<AdminCommissionContract.View> rootViewProvider,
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
   * Every call makes a fresh presenter and draws one value from each provider.
   */
  @Override
  public AdminCommissionPresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    AdminCommissionPresenter instance = new AdminCommissionPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are filled in the injector's order: error handler, application, image loader, app
    // manager.
    AdminCommissionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AdminCommissionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AdminCommissionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AdminCommissionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Reached only once all four setters have finished; a throwing provider ends get with that
    // exception instead.
    return instance;
  }

  /**
   * Static wrapper that passes its arguments straight to the constructor.
   */
  public static AdminCommissionPresenter_Factory create(
      Provider<AdminCommissionContract.Model> modelProvider,
      Provider<AdminCommissionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AdminCommissionPresenter_Factory(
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
  public static AdminCommissionPresenter newInstance(AdminCommissionContract.Model model, AdminCommissionContract.View rootView) {
    // Uses the constructor alone, with no provider.
    return new AdminCommissionPresenter(model, rootView);
  }
}
