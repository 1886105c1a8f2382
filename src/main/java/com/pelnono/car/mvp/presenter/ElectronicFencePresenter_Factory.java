/*
 * Creates ElectronicFencePresenter instances. get resolves the model and view providers to call
 * the constructor. It then fills the four injected fields through the static setters of
 * ElectronicFencePresenter_MembersInjector, so those fields appear only after construction. Every
 * get call returns a new presenter with its own empty corner list. newInstance skips the field
 * setters entirely.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.ElectronicFenceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ElectronicFencePresenter_Factory implements Factory<ElectronicFencePresenter> {
  /**
   * Stored as given and read once per get call.
   */
  private final Provider<ElectronicFenceContract.Model> modelProvider;

  private final Provider<ElectronicFenceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ElectronicFencePresenter_Factory(
      Provider<ElectronicFenceContract.Model> modelProvider,
      Provider<ElectronicFenceContract.View> rootViewProvider,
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
  public ElectronicFencePresenter get() {
    // The constructor arguments are resolved first. If either provider throws, no presenter is
    // returned and no field is touched.
    ElectronicFencePresenter instance = new ElectronicFencePresenter(modelProvider.get(), rootViewProvider.get());
    // Same order as the injector: error handler, application, image loader, app manager.
    ElectronicFencePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ElectronicFencePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ElectronicFencePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ElectronicFencePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ElectronicFencePresenter_Factory create(
      Provider<ElectronicFenceContract.Model> modelProvider,
      Provider<ElectronicFenceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // A static wrapper over the constructor that keeps the provider order unchanged.
    return new ElectronicFencePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The injected fields stay null here, so requestGps would build its subscriber with a null error
   * handler until they are set.
   */
  public static ElectronicFencePresenter newInstance(ElectronicFenceContract.Model model, ElectronicFenceContract.View rootView) {
    return new ElectronicFencePresenter(model, rootView);
  }
}
