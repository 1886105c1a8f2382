/*
 * Makes an AskLowPricePresenter on each get(). The model and view are fetched and passed to the
 * constructor, and the error handler, application, image loader and app manager are then written
 * into its fields through AskLowPricePresenter_MembersInjector. The providers are stored once and
 * read only inside get(). newInstance builds the presenter without the providers and leaves those
 * four fields unset.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.AskLowPriceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory for AskLowPricePresenter. Each get() builds a new object and reads every provider again.
 */
public final class AskLowPricePresenter_Factory implements Factory<AskLowPricePresenter> {
  /**
   * Gives the model, which the constructor receives first.
   */
  private final Provider<AskLowPriceContract.Model> modelProvider;

  /**
   * Gives the view, which the constructor receives second.
   */
  private final Provider<AskLowPriceContract.View> rootViewProvider;

  /**
   * This provider and the three after it feed only the field setters.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers. Nothing is fetched until get().
   */
  public AskLowPricePresenter_Factory(
      Provider<AskLowPriceContract.Model> modelProvider,
      Provider<AskLowPriceContract.View> rootViewProvider,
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
  public AskLowPricePresenter get() {
    // The constructor runs before any field is set, so the injected fields are null while it runs.
    AskLowPricePresenter instance = new AskLowPricePresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter assigns one field directly and checks nothing, so a null value stays null.
    AskLowPricePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AskLowPricePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AskLowPricePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AskLowPricePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Not cached, so two get() calls give two presenters.
    return instance;
  }

  /**
   * Static counterpart of the constructor. It also fetches nothing.
   */
  public static AskLowPricePresenter_Factory create(
      Provider<AskLowPriceContract.Model> modelProvider,
      Provider<AskLowPriceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AskLowPricePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection. The four injected fields stay null unless they are set afterwards.
   */
  public static AskLowPricePresenter newInstance(AskLowPriceContract.Model model, AskLowPriceContract.View rootView) {
    return new AskLowPricePresenter(model, rootView);
  }
}
