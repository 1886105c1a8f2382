/*
 * Builds DataCenterPresenter instances for Dagger. get() takes a model and a view from their
 * providers, constructs the presenter, then sets the four injected fields through the static
 * setters of DataCenterPresenter_MembersInjector. Each get() call asks every provider again, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.DataCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataCenterPresenter_Factory implements Factory<DataCenterPresenter> {
  private final Provider<DataCenterContract.Model> modelProvider;

  private final Provider<DataCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DataCenterPresenter_Factory(Provider<DataCenterContract.Model> modelProvider,
      Provider<DataCenterContract.View> rootViewProvider,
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
  public DataCenterPresenter get() {
    // Construction comes before field injection, so the injected fields are still null while the
    // constructor runs.
    DataCenterPresenter instance = new DataCenterPresenter(modelProvider.get(), rootViewProvider.get());
    // The four fields are set in the same order that
    // DataCenterPresenter_MembersInjector.injectMembers uses, and each gets a fresh value from its
    // provider.
    DataCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DataCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DataCenterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DataCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them; nothing is resolved until get() runs.
   */
  public static DataCenterPresenter_Factory create(Provider<DataCenterContract.Model> modelProvider,
      Provider<DataCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DataCenterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only runs the constructor. The four injected fields stay null unless the caller sets them, for
   * example with the MembersInjector setters.
   */
  public static DataCenterPresenter newInstance(DataCenterContract.Model model,
      DataCenterContract.View rootView) {
    return new DataCenterPresenter(model, rootView);
  }
}
