/*
 * Builds CarReminderSwitchPresenter objects for Dagger. The constructor only stores six providers.
 * Each get() call does two things in turn: it pulls a model and a view to construct the presenter,
 * then pulls an error handler, an application, an image loader and an app manager and writes them
 * in through the static setters of CarReminderSwitchPresenter_MembersInjector. The writes must
 * follow construction because they target the object just made. create() is the static way to
 * obtain a factory. newInstance() runs the constructor alone.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.CarReminderSwitchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CarReminderSwitchPresenter_Factory implements Factory<CarReminderSwitchPresenter> {
  /**
   * The model and view providers feed only the presenter constructor; the other four feed the
   * field setters that run after it returns.
   */
  private final Provider<CarReminderSwitchContract.Model> modelProvider;

  private final Provider<CarReminderSwitchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CarReminderSwitchPresenter_Factory(
      Provider<CarReminderSwitchContract.Model> modelProvider,
      Provider<CarReminderSwitchContract.View> rootViewProvider,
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
  public CarReminderSwitchPresenter get() {
    // Every get() builds a new presenter and asks each provider once, so whether two presenters
    // share a model or view depends on how those providers are bound, not on this class.
    CarReminderSwitchPresenter instance = new CarReminderSwitchPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in a fixed order: error handler, application, image loader, app manager.
    // Each one is a plain field write, so the order only decides which provider is asked first.
    CarReminderSwitchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CarReminderSwitchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CarReminderSwitchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CarReminderSwitchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CarReminderSwitchPresenter_Factory create(
      Provider<CarReminderSwitchContract.Model> modelProvider,
      Provider<CarReminderSwitchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CarReminderSwitchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only, so the four fields that get() fills stay unset until someone calls
   * the MembersInjector setters.
   */
  public static CarReminderSwitchPresenter newInstance(CarReminderSwitchContract.Model model,
      CarReminderSwitchContract.View rootView) {
    return new CarReminderSwitchPresenter(model, rootView);
  }
}
