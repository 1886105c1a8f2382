/*
 * Creates AdminAddTimePresenter objects from six stored providers. Each get() builds the presenter
 * with the model and view from their providers. It then fills its error handler, application,
 * image loader and app manager through the static setters of
 * AdminAddTimePresenter_MembersInjector. create() wraps the providers in a new factory, and
 * newInstance() runs only the constructor, with no field injection.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.AdminAddTimeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdminAddTimePresenter_Factory implements Factory<AdminAddTimePresenter> {
  /**
   * Only the model and view providers are used for construction; the remaining four providers are
   * used for field injection afterwards.
   */
  private final Provider<AdminAddTimeContract.Model> modelProvider;

  private final Provider<AdminAddTimeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AdminAddTimePresenter_Factory(
      Provider<AdminAddTimeContract.Model> modelProvider,
      Provider<AdminAddTimeContract.View> rootViewProvider,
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
  public AdminAddTimePresenter get() {
    // The constructor runs before any setter, because the setters write into the instance it
    // returns; every get() asks each provider once.
    AdminAddTimePresenter instance = new AdminAddTimePresenter(modelProvider.get(), rootViewProvider.get());
    // The field order matches injectMembers, so presenters built here and presenters injected
    // later end up with the same field values.
    AdminAddTimePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AdminAddTimePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AdminAddTimePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AdminAddTimePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static AdminAddTimePresenter_Factory create(
      Provider<AdminAddTimeContract.Model> modelProvider,
      Provider<AdminAddTimeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AdminAddTimePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The four injected fields are not set here, so a presenter obtained this way has them empty
   * until something injects it.
   */
  public static AdminAddTimePresenter newInstance(AdminAddTimeContract.Model model,
      AdminAddTimeContract.View rootView) {
    return new AdminAddTimePresenter(model, rootView);
  }
}
