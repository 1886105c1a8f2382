/*
 * Creates HistoryReportListPresenter objects for Dagger. get() passes a model and a view to the
 * constructor. It then sets mErrorHandler, mApplication, mImageLoader and mAppManager through the
 * static setters of HistoryReportListPresenter_MembersInjector, pulling one value per provider
 * each time. create() stores the six providers in a new factory, and newInstance() returns a
 * presenter whose four helper fields are still null.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.HistoryReportListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryReportListPresenter_Factory implements Factory<HistoryReportListPresenter> {
  private final Provider<HistoryReportListContract.Model> modelProvider;

  private final Provider<HistoryReportListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Argument order matters. The model and view providers come first, and the four helper providers
   * follow in the same order create() uses.
   */
  public HistoryReportListPresenter_Factory(
      Provider<HistoryReportListContract.Model> modelProvider,
      Provider<HistoryReportListContract.View> rootViewProvider,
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
  public HistoryReportListPresenter get() {
    // getReportInfo hands mErrorHandler to its subscriber, so a presenter is usable only after the
    // four setter calls that follow.
    HistoryReportListPresenter instance = new HistoryReportListPresenter(modelProvider.get(), rootViewProvider.get());
    HistoryReportListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HistoryReportListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HistoryReportListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HistoryReportListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HistoryReportListPresenter_Factory create(
      Provider<HistoryReportListContract.Model> modelProvider,
      Provider<HistoryReportListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HistoryReportListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * For callers that manage field injection themselves. Calling getReportInfo on such a presenter
   * before its fields are set would give its subscriber a null error handler.
   */
  public static HistoryReportListPresenter newInstance(HistoryReportListContract.Model model,
      HistoryReportListContract.View rootView) {
    return new HistoryReportListPresenter(model, rootView);
  }
}
