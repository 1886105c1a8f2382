/*
 * Supplies HistoryReportDetailPresenter objects through Dagger's Factory interface. The six
 * providers are fixed when the factory is built. Each get() draws one model and one view for the
 * constructor, then takes one value from each remaining provider and writes it through
 * HistoryReportDetailPresenter_MembersInjector. create() is a static route to the same
 * constructor, and newInstance() builds a presenter from the model and view only.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.HistoryReportDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryReportDetailPresenter_Factory implements Factory<HistoryReportDetailPresenter> {
  private final Provider<HistoryReportDetailContract.Model> modelProvider;

  private final Provider<HistoryReportDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers only; nothing is fetched until get() runs.
   */
  public HistoryReportDetailPresenter_Factory(
      Provider<HistoryReportDetailContract.Model> modelProvider,
      Provider<HistoryReportDetailContract.View> rootViewProvider,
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
  public HistoryReportDetailPresenter get() {
    HistoryReportDetailPresenter instance = new HistoryReportDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // These setters run in a different order from the field declarations in the presenter, but the
    // order has no effect because each setter writes only its own field.
    HistoryReportDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HistoryReportDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HistoryReportDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HistoryReportDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HistoryReportDetailPresenter_Factory create(
      Provider<HistoryReportDetailContract.Model> modelProvider,
      Provider<HistoryReportDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HistoryReportDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without its four helpers. A caller must inject them before either request
   * runs, because both requests pass mErrorHandler to their subscribers.
   */
  public static HistoryReportDetailPresenter newInstance(HistoryReportDetailContract.Model model,
      HistoryReportDetailContract.View rootView) {
    return new HistoryReportDetailPresenter(model, rootView);
  }
}
