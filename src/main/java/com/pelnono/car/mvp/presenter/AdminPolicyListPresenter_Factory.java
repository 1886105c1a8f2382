/*
 * Makes AdminPolicyListPresenter for Dagger. get() calls the constructor with the model and view
 * from their providers. It then fills the error handler, application, image loader and app manager
 * through AdminPolicyListPresenter_MembersInjector's static methods. The factory stores only
 * providers, so each get() yields a new presenter and reads all six providers again. create()
 * builds the factory without calling any provider, and newInstance() leaves out the field step.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.AdminPolicyListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for AdminPolicyListPresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class AdminPolicyListPresenter_Factory implements Factory<AdminPolicyListPresenter> {
  /**
   * Read once per get() for the model that both presenter requests go through.
   */
  private final Provider<AdminPolicyListContract.Model> modelProvider;

  /**
   * Read once per get() for the view that receives the list or a message.
   */
  private final Provider<AdminPolicyListContract.View> rootViewProvider;

  /**
   * Field step only. The presenter gives this handler to both request subscribers.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers. None is called until get().
   */
  public AdminPolicyListPresenter_Factory(
      Provider<AdminPolicyListContract.Model> modelProvider,
      Provider<AdminPolicyListContract.View> rootViewProvider,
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
   * The constructor only calls the base class, so the unset fields are not read while it runs.
   */
  @Override
  public AdminPolicyListPresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    AdminPolicyListPresenter instance = new AdminPolicyListPresenter(modelProvider.get(), rootViewProvider.get());
    // Providers are read one at a time here. If any throws, get() fails and the partly filled
    // object is discarded.
    AdminPolicyListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AdminPolicyListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AdminPolicyListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AdminPolicyListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned only once all four fields are set, so getInfo() may be called on it at once.
    return instance;
  }

  /**
   * Same as the constructor, with every provider still uncalled.
   */
  public static AdminPolicyListPresenter_Factory create(
      Provider<AdminPolicyListContract.Model> modelProvider,
      Provider<AdminPolicyListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AdminPolicyListPresenter_Factory(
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
  public static AdminPolicyListPresenter newInstance(AdminPolicyListContract.Model model, AdminPolicyListContract.View rootView) {
    // No provider is called. The list request would get a null error handler unless the fields are
    // injected afterwards.
    return new AdminPolicyListPresenter(model, rootView);
  }
}
