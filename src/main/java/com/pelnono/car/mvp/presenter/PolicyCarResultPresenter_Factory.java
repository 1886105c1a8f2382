/*
 * get builds a PolicyCarResultPresenter from the model and view providers, then sets its four
 * framework fields through the static setters of PolicyCarResultPresenter_MembersInjector. create
 * is a static form of the constructor, and newInstance builds from a given model and view without
 * any provider. The presenter sends no requests, so the injected fields are only held until its
 * onDestroy sets them to null.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.PolicyCarResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a PolicyCarResultPresenter and fills its injected fields.
 */
public final class PolicyCarResultPresenter_Factory implements Factory<PolicyCarResultPresenter> {
  /**
   * Only these two reach the presenter's constructor, which passes them on to its base class.
   */
  private final Provider<PolicyCarResultContract.Model> modelProvider;

  private final Provider<PolicyCarResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * All six providers are stored untouched; values are pulled on each get.
   */
  public PolicyCarResultPresenter_Factory(
      Provider<PolicyCarResultContract.Model> modelProvider,
      Provider<PolicyCarResultContract.View> rootViewProvider,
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
  public PolicyCarResultPresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    PolicyCarResultPresenter instance = new PolicyCarResultPresenter(modelProvider.get(), rootViewProvider.get());
    // Setting happens after construction, one field per setter, and each provider is asked once
    // per get.
    PolicyCarResultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PolicyCarResultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PolicyCarResultPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PolicyCarResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // No instance is cached, so two get calls give two separate presenters.
    return instance;
  }

  public static PolicyCarResultPresenter_Factory create(
      Provider<PolicyCarResultContract.Model> modelProvider,
      Provider<PolicyCarResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PolicyCarResultPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so its injected fields stay null until they are
   * set.
   */
  public static PolicyCarResultPresenter newInstance(PolicyCarResultContract.Model model, PolicyCarResultContract.View rootView) {
    // None of a factory's stored providers is consulted, so this works without a factory object.
    return new PolicyCarResultPresenter(model, rootView);
  }
}
