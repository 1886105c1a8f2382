/*
 * Builds AdminCustomerListPresenter for Dagger in two steps. get() first calls the two-argument
 * constructor with the model and view read from their providers. It then passes the new object to
 * the static inject methods of AdminCustomerListPresenter_MembersInjector, one call per framework
 * field. The factory keeps no instance, so every get() builds a new presenter and reads all six
 * providers again. create() only stores the providers, and newInstance() skips the field step
 * entirely.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.AdminCustomerListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for AdminCustomerListPresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class AdminCustomerListPresenter_Factory implements Factory<AdminCustomerListPresenter> {
  /**
   * Supplies the first constructor argument. It is read once for each get() call, never in
   * create().
   */
  private final Provider<AdminCustomerListContract.Model> modelProvider;

  /**
   * Supplies the second constructor argument, the view the presenter reports to.
   */
  private final Provider<AdminCustomerListContract.View> rootViewProvider;

  /**
   * This and the next three providers feed only the field step after construction, never the
   * constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AdminCustomerListPresenter_Factory(
      Provider<AdminCustomerListContract.Model> modelProvider,
      Provider<AdminCustomerListContract.View> rootViewProvider,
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
  public AdminCustomerListPresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    AdminCustomerListPresenter instance = new AdminCustomerListPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is read at the moment its field is set. If one throws, the half-filled
    // presenter is dropped and get() returns nothing.
    AdminCustomerListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AdminCustomerListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AdminCustomerListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AdminCustomerListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The object is returned only after all four fields are set, so callers of get() never see a
    // partly injected presenter.
    return instance;
  }

  /**
   * Only wraps the six providers. None of them is called until get() runs.
   */
  public static AdminCustomerListPresenter_Factory create(
      Provider<AdminCustomerListContract.Model> modelProvider,
      Provider<AdminCustomerListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AdminCustomerListPresenter_Factory(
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
  public static AdminCustomerListPresenter newInstance(AdminCustomerListContract.Model model, AdminCustomerListContract.View rootView) {
    // No provider is involved, so the caller owns both arguments and any later field setup.
    return new AdminCustomerListPresenter(model, rootView);
  }
}
