/*
 * Creates MineSettingV2Presenter objects. get builds one from the model and view providers, then
 * fills mErrorHandler, mApplication, mImageLoader and mAppManager through the static methods of
 * MineSettingV2Presenter_MembersInjector. Each get returns a new presenter because it calls the
 * constructor every time. create only builds the factory around the six providers, and newInstance
 * gives a bare presenter with those fields unset.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.MineSettingV2Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineSettingV2Presenter_Factory implements Factory<MineSettingV2Presenter> {
  private final Provider<MineSettingV2Contract.Model> modelProvider;

  private final Provider<MineSettingV2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MineSettingV2Presenter_Factory(
      Provider<MineSettingV2Contract.Model> modelProvider,
      Provider<MineSettingV2Contract.View> rootViewProvider,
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
  public MineSettingV2Presenter get() {
    // The fields are set only after construction, so the constructor must not use them. loginOut
    // reads mErrorHandler, so it should not be called before these steps have run.
    MineSettingV2Presenter instance = new MineSettingV2Presenter(modelProvider.get(), rootViewProvider.get());
    MineSettingV2Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MineSettingV2Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MineSettingV2Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MineSettingV2Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter is returned only after all four fields are set; a provider that throws ends
    // get with no presenter.
    return instance;
  }

  public static MineSettingV2Presenter_Factory create(
      Provider<MineSettingV2Contract.Model> modelProvider,
      Provider<MineSettingV2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MineSettingV2Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The four fields stay null until the caller sets them. loginOut passes mErrorHandler to its
   * subscriber, so fill the fields first.
   */
  public static MineSettingV2Presenter newInstance(MineSettingV2Contract.Model model,
      MineSettingV2Contract.View rootView) {
    return new MineSettingV2Presenter(model, rootView);
  }
}
