/*
 * Builds OneKeySavePresenter objects for Dagger. The model and view go to the constructor, and
 * get() then sets the four package-private fields through the static setters of
 * OneKeySavePresenter_MembersInjector. The six providers are stored as given and are asked for
 * values only inside get(), so creating the factory resolves nothing. Each get() call takes one
 * value from every provider and returns a new presenter. create is equivalent to the constructor,
 * and newInstance skips the field step.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.OneKeySaveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a OneKeySavePresenter and fills its injected fields.
 */
public final class OneKeySavePresenter_Factory implements Factory<OneKeySavePresenter> {
  private final Provider<OneKeySaveContract.Model> modelProvider;

  private final Provider<OneKeySaveContract.View> rootViewProvider;

  /**
   * Only these four providers back fields; the first two feed the constructor. A field added to
   * the presenter needs a provider here, a line in get(), and a static setter in the injector.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OneKeySavePresenter_Factory(
      Provider<OneKeySaveContract.Model> modelProvider,
      Provider<OneKeySaveContract.View> rootViewProvider,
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
  public OneKeySavePresenter get() {
    // The fields are set after the constructor, so the constructor must not use them.
    OneKeySavePresenter instance = new OneKeySavePresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run in the same order as the injector's injectMembers. Each setter only assigns,
    // so the order only decides which provider is asked first.
    OneKeySavePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OneKeySavePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OneKeySavePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OneKeySavePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call. It holds the providers exactly as the constructor does, in
   * the same argument order.
   */
  public static OneKeySavePresenter_Factory create(
      Provider<OneKeySaveContract.Model> modelProvider,
      Provider<OneKeySaveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OneKeySavePresenter_Factory(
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
  public static OneKeySavePresenter newInstance(OneKeySaveContract.Model model, OneKeySaveContract.View rootView) {
    return new OneKeySavePresenter(model, rootView);
  }
}
