/*
 * Builds a MineCarPolicyPresenter that is ready for use by Dagger. The model and view go through
 * the constructor, and the four remaining dependencies are then written into its fields through
 * the static setters of MineCarPolicyPresenter_MembersInjector. Every dependency is kept as a
 * Provider and is only resolved inside get(), so creating the factory itself resolves nothing.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.MineCarPolicyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineCarPolicyPresenter_Factory implements Factory<MineCarPolicyPresenter> {
  /**
   * The first two providers feed the constructor; the other four feed field injection after
   * construction.
   */
  private final Provider<MineCarPolicyContract.Model> modelProvider;

  private final Provider<MineCarPolicyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MineCarPolicyPresenter_Factory(
      Provider<MineCarPolicyContract.Model> modelProvider,
      Provider<MineCarPolicyContract.View> rootViewProvider,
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
  public MineCarPolicyPresenter get() {
    // Each call makes a new presenter and calls get() once on each of the six providers; the
    // factory keeps no instance of its own.
    MineCarPolicyPresenter instance = new MineCarPolicyPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set only after the constructor returns, so code in the constructor cannot use
    // mErrorHandler or the other three fields. The four setters write separate fields, so their
    // order among themselves does not matter.
    MineCarPolicyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MineCarPolicyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MineCarPolicyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MineCarPolicyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; nothing is resolved until get() is called.
   */
  public static MineCarPolicyPresenter_Factory create(
      Provider<MineCarPolicyContract.Model> modelProvider,
      Provider<MineCarPolicyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MineCarPolicyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor alone, so the returned presenter's four injected fields stay null until
   * something injects them, for example MineCarPolicyPresenter_MembersInjector.
   */
  public static MineCarPolicyPresenter newInstance(MineCarPolicyContract.Model model,
      MineCarPolicyContract.View rootView) {
    return new MineCarPolicyPresenter(model, rootView);
  }
}
