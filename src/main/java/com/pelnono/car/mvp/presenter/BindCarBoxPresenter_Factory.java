/*
 * Builds BindCarBoxPresenter instances on request. get asks the model and view providers for the
 * constructor arguments, then sets the four injected fields through
 * BindCarBoxPresenter_MembersInjector's static setters, one provider call per field. create wraps
 * the six providers in a new factory, while newInstance skips the providers and the field step.
 * Each get call asks every provider again, so repeated calls build separate presenters.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.BindCarBoxContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for BindCarBoxPresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class BindCarBoxPresenter_Factory implements Factory<BindCarBoxPresenter> {
  /**
   * The model and view providers feed only the constructor; the remaining four feed only field
   * injection.
   */
  private final Provider<BindCarBoxContract.Model> modelProvider;

  private final Provider<BindCarBoxContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BindCarBoxPresenter_Factory(
      Provider<BindCarBoxContract.Model> modelProvider,
      Provider<BindCarBoxContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only providers are stored, and nothing is fetched until get runs, so making the factory
    // creates no model, view or helper.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BindCarBoxPresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    BindCarBoxPresenter instance = new BindCarBoxPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the same order injectMembers uses: error handler, application, image
    // loader, app manager.
    BindCarBoxPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BindCarBoxPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BindCarBoxPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BindCarBoxPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // If any provider throws before this point, no presenter is returned, and the half-filled
    // instance is simply dropped.
    return instance;
  }

  public static BindCarBoxPresenter_Factory create(
      Provider<BindCarBoxContract.Model> modelProvider,
      Provider<BindCarBoxContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Same result as the public constructor; the six providers must come in the order the
    // constructor takes them.
    return new BindCarBoxPresenter_Factory(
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
  public static BindCarBoxPresenter newInstance(BindCarBoxContract.Model model, BindCarBoxContract.View rootView) {
    return new BindCarBoxPresenter(model, rootView);
  }
}
