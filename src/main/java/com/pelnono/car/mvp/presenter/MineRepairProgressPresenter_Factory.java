/*
 * Produces MineRepairProgressPresenter objects. get takes a model and a view from their providers,
 * calls the constructor, then sets the four injected fields through the static methods of
 * MineRepairProgressPresenter_MembersInjector before returning. Every get call creates a new
 * presenter and asks all six providers again. create just wraps the providers in a new factory,
 * while newInstance skips both the providers and the field setting.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.MineRepairProgressContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineRepairProgressPresenter_Factory implements Factory<MineRepairProgressPresenter> {
  /**
   * modelProvider and rootViewProvider feed the constructor; the other four providers feed fields
   * after construction.
   */
  private final Provider<MineRepairProgressContract.Model> modelProvider;

  private final Provider<MineRepairProgressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MineRepairProgressPresenter_Factory(
      Provider<MineRepairProgressContract.Model> modelProvider,
      Provider<MineRepairProgressContract.View> rootViewProvider,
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
  public MineRepairProgressPresenter get() {
    // The constructor runs first and the fields are set afterwards, so anything the constructor
    // did with mErrorHandler, mApplication, mImageLoader or mAppManager would see null.
    MineRepairProgressPresenter instance = new MineRepairProgressPresenter(modelProvider.get(), rootViewProvider.get());
    MineRepairProgressPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MineRepairProgressPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MineRepairProgressPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // mAppManager is set last. If any earlier provider throws, get fails and returns no presenter.
    MineRepairProgressPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MineRepairProgressPresenter_Factory create(
      Provider<MineRepairProgressContract.Model> modelProvider,
      Provider<MineRepairProgressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MineRepairProgressPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are null. The caller must fill them before use,
   * for instance with the injector's injectMembers.
   */
  public static MineRepairProgressPresenter newInstance(MineRepairProgressContract.Model model,
      MineRepairProgressContract.View rootView) {
    return new MineRepairProgressPresenter(model, rootView);
  }
}
