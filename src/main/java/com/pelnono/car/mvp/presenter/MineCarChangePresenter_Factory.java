/*
 * Produces MineCarChangePresenter instances for the graph. get() builds the presenter from the
 * resolved model and view, then writes the four @Inject fields through
 * MineCarChangePresenter_MembersInjector's static setters in a fixed order. Every get() resolves
 * all six providers again, so sharing depends on their scopes. create wraps providers, and
 * newInstance only constructs.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.MineCarChangeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineCarChangePresenter_Factory implements Factory<MineCarChangePresenter> {
  /**
   * Providers stay unresolved here, so building the factory does not create the model or view.
   */
  private final Provider<MineCarChangeContract.Model> modelProvider;

  private final Provider<MineCarChangeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MineCarChangePresenter_Factory(
      Provider<MineCarChangeContract.Model> modelProvider,
      Provider<MineCarChangeContract.View> rootViewProvider,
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
  public MineCarChangePresenter get() {
    // Construction comes first because the injected fields belong to the new instance.
    MineCarChangePresenter instance = new MineCarChangePresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is injected before the presenter is handed out, so subInfo has it when it
    // builds its subscriber.
    MineCarChangePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MineCarChangePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MineCarChangePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MineCarChangePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers in a new factory without resolving any of them.
   */
  public static MineCarChangePresenter_Factory create(
      Provider<MineCarChangeContract.Model> modelProvider,
      Provider<MineCarChangeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MineCarChangePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection; the returned presenter has null error handler, application, image
   * loader and app manager.
   */
  public static MineCarChangePresenter newInstance(MineCarChangeContract.Model model,
      MineCarChangeContract.View rootView) {
    return new MineCarChangePresenter(model, rootView);
  }
}
