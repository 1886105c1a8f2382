/*
 * Builds a MaintenanceManagementPresenter from six providers. The model and view go to the
 * constructor; the error handler, Application, image loader and app manager are then written into
 * its fields through MaintenanceManagementPresenter_MembersInjector. The static create method
 * builds the factory from providers, and newInstance builds a bare presenter from a model and
 * view.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.MaintenanceManagementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaintenanceManagementPresenter_Factory implements Factory<MaintenanceManagementPresenter> {
  /**
   * Providers are kept rather than values, so nothing is resolved until get() runs; each provider
   * is read once per built presenter.
   */
  private final Provider<MaintenanceManagementContract.Model> modelProvider;

  private final Provider<MaintenanceManagementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MaintenanceManagementPresenter_Factory(
      Provider<MaintenanceManagementContract.Model> modelProvider,
      Provider<MaintenanceManagementContract.View> rootViewProvider,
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
  public MaintenanceManagementPresenter get() {
    // Each call returns a new presenter. The presenter's request-free screen never reads the four
    // fields, but they are still set here so that its onDestroy, and any later use, sees the
    // injected values rather than null.
    MaintenanceManagementPresenter instance = new MaintenanceManagementPresenter(modelProvider.get(), rootViewProvider.get());
    // The field writes go through the injector's static methods, which assign the package-private
    // fields directly; the order among the four does not matter, since none reads another.
    MaintenanceManagementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MaintenanceManagementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MaintenanceManagementPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MaintenanceManagementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MaintenanceManagementPresenter_Factory create(
      Provider<MaintenanceManagementContract.Model> modelProvider,
      Provider<MaintenanceManagementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the six providers, in the constructor's order; no presenter is built until
    // get().
    return new MaintenanceManagementPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MaintenanceManagementPresenter newInstance(MaintenanceManagementContract.Model model,
      MaintenanceManagementContract.View rootView) {
    // Runs only the constructor, so the four @Inject fields stay null unless the injector's
    // injectMembers is run on the result.
    return new MaintenanceManagementPresenter(model, rootView);
  }
}
