/*
 * Builds DashboardShowPresenter instances for the dependency graph. get asks the model and view
 * providers for constructor arguments and constructs the presenter. It then fills the four
 * injected fields through the static setters of DashboardShowPresenter_MembersInjector, so those
 * fields are set only after the constructor has returned. Every get call builds a new presenter.
 * newInstance builds one with no fields injected at all.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.DashboardShowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DashboardShowPresenter_Factory implements Factory<DashboardShowPresenter> {
  /**
   * All six providers are queried once per get call, not when the factory is created.
   */
  private final Provider<DashboardShowContract.Model> modelProvider;

  private final Provider<DashboardShowContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DashboardShowPresenter_Factory(
      Provider<DashboardShowContract.Model> modelProvider,
      Provider<DashboardShowContract.View> rootViewProvider,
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
  public DashboardShowPresenter get() {
    // Model and view are obtained first because the constructor requires them. A provider that
    // throws here stops the build before any field is set.
    DashboardShowPresenter instance = new DashboardShowPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are filled in the same order that injectMembers uses: error handler, application,
    // image loader, app manager.
    DashboardShowPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DashboardShowPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DashboardShowPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DashboardShowPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only forwards to the constructor, giving callers that wire the graph a static entry point.
   */
  public static DashboardShowPresenter_Factory create(
      Provider<DashboardShowContract.Model> modelProvider,
      Provider<DashboardShowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DashboardShowPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so all four fields stay null until the injector's setters are called.
   * Until then, getInfo would subscribe with a null error handler.
   */
  public static DashboardShowPresenter newInstance(DashboardShowContract.Model model, DashboardShowContract.View rootView) {
    return new DashboardShowPresenter(model, rootView);
  }
}
