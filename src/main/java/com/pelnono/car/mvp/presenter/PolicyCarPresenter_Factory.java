/*
 * get constructs a PolicyCarPresenter from the model and view providers, then passes one value
 * from each of the four other providers to PolicyCarPresenter_MembersInjector's static setters.
 * create wraps the constructor, and newInstance builds from a ready model and view without asking
 * any provider. The factory keeps only providers, so each get yields a new presenter.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.PolicyCarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a PolicyCarPresenter and fills its injected fields.
 */
public final class PolicyCarPresenter_Factory implements Factory<PolicyCarPresenter> {
  /**
   * These two feed the constructor; the remaining four are applied only once it has returned.
   */
  private final Provider<PolicyCarContract.Model> modelProvider;

  private final Provider<PolicyCarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Nothing is fetched here; each provider is asked once per get call.
   */
  public PolicyCarPresenter_Factory(
      Provider<PolicyCarContract.Model> modelProvider,
      Provider<PolicyCarContract.View> rootViewProvider,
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
  public PolicyCarPresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    PolicyCarPresenter instance = new PolicyCarPresenter(modelProvider.get(), rootViewProvider.get());
    // PolicyCarPresenter.update passes mErrorHandler into its ErrorHandleSubscriber, so this field
    // must be set before update is first called.
    PolicyCarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PolicyCarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PolicyCarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PolicyCarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The order of the four setters does not matter, since each writes a different field. A
    // provider that throws leaves the new presenter half filled, and it is never returned.
    return instance;
  }

  public static PolicyCarPresenter_Factory create(
      Provider<PolicyCarContract.Model> modelProvider,
      Provider<PolicyCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PolicyCarPresenter_Factory(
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
  public static PolicyCarPresenter newInstance(PolicyCarContract.Model model, PolicyCarContract.View rootView) {
    return new PolicyCarPresenter(model, rootView);
  }
}
