/*
 * Makes a new AgreementPresenter on every get(). The model and view come from their providers and
 * go to the constructor. The four remaining providers then fill the fields through
 * AgreementPresenter_MembersInjector's static setters. Providers are kept from construction and
 * read only inside get(). newInstance gives a presenter whose injected fields are left unset.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.AgreementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for AgreementPresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class AgreementPresenter_Factory implements Factory<AgreementPresenter> {
  /**
   * Gives the constructor's model argument.
   */
  private final Provider<AgreementContract.Model> modelProvider;

  /**
   * Gives the constructor's view argument. It is fetched right after the model.
   */
  private final Provider<AgreementContract.View> rootViewProvider;

  /**
   * Used only for field injection, after the constructor has returned.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers. No dependency is built until get() runs.
   */
  public AgreementPresenter_Factory(
      Provider<AgreementContract.Model> modelProvider,
      Provider<AgreementContract.View> rootViewProvider,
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
  public AgreementPresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    AgreementPresenter instance = new AgreementPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes a single field, so a failure in a later provider leaves the earlier
    // fields already set on an instance that is never returned.
    AgreementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AgreementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AgreementPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AgreementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Nothing keeps this instance, so each get() hands out a separate presenter.
    return instance;
  }

  /**
   * Static counterpart of the constructor. It also fetches nothing.
   */
  public static AgreementPresenter_Factory create(
      Provider<AgreementContract.Model> modelProvider,
      Provider<AgreementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AgreementPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from the constructor arguments alone; the four injected fields stay null
   * unless set afterwards.
   */
  public static AgreementPresenter newInstance(AgreementContract.Model model, AgreementContract.View rootView) {
    return new AgreementPresenter(model, rootView);
  }
}
