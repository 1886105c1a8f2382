/*
 * Builds ElectronicFenceListPresenter instances. get first takes the model and view from their
 * providers to call the constructor. It then sets the four injected fields through the static
 * setters of ElectronicFenceListPresenter_MembersInjector. As a result, no injected field is
 * available while the constructor runs. Every get call produces a new presenter. newInstance
 * constructs one without any field injection.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.ElectronicFenceListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ElectronicFenceListPresenter_Factory implements Factory<ElectronicFenceListPresenter> {
  /**
   * Providers are stored untouched. Each is read once per get call.
   */
  private final Provider<ElectronicFenceListContract.Model> modelProvider;

  private final Provider<ElectronicFenceListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ElectronicFenceListPresenter_Factory(
      Provider<ElectronicFenceListContract.Model> modelProvider,
      Provider<ElectronicFenceListContract.View> rootViewProvider,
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
  public ElectronicFenceListPresenter get() {
    // The constructor's two arguments are resolved first. A failing provider at this point aborts
    // the build before any field is set.
    ElectronicFenceListPresenter instance = new ElectronicFenceListPresenter(modelProvider.get(), rootViewProvider.get());
    // The four setters run in the injector's order: error handler, application, image loader, app
    // manager.
    ElectronicFenceListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ElectronicFenceListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ElectronicFenceListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ElectronicFenceListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Forwards its arguments unchanged to the constructor.
   */
  public static ElectronicFenceListPresenter_Factory create(
      Provider<ElectronicFenceListContract.Model> modelProvider,
      Provider<ElectronicFenceListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ElectronicFenceListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter with its injected fields left null. Callers must fill them through the
   * injector before making requests, or the subscriber receives a null error handler.
   */
  public static ElectronicFenceListPresenter newInstance(ElectronicFenceListContract.Model model, ElectronicFenceListContract.View rootView) {
    return new ElectronicFenceListPresenter(model, rootView);
  }
}
