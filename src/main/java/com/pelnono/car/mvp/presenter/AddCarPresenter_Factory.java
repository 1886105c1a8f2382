/*
 * Builds AddCarPresenter objects for Dagger from six providers held in final fields. get calls the
 * constructor with the model and view providers' values. It then sets the other four fields
 * through the static setters of AddCarPresenter_MembersInjector, one provider at a time, so each
 * call returns a new presenter with all dependencies set. create only wraps the constructor.
 * newInstance takes plain values and leaves the four fields unset.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.AddCarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for AddCarPresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class AddCarPresenter_Factory implements Factory<AddCarPresenter> {
  /**
   * Supplies the model and is read again on each get call.
   */
  private final Provider<AddCarContract.Model> modelProvider;

  /**
   * Supplies the view, which is the second constructor argument.
   */
  private final Provider<AddCarContract.View> rootViewProvider;

  /**
   * This provider and the next three serve field injection only, which runs after construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers and resolves none of them until get is called.
   */
  public AddCarPresenter_Factory(
      Provider<AddCarContract.Model> modelProvider,
      Provider<AddCarContract.View> rootViewProvider,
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
  public AddCarPresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    AddCarPresenter instance = new AddCarPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter assigns one field without reading another, so the order of these calls has no
    // effect.
    AddCarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddCarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddCarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddCarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The returned presenter has every dependency, unlike the one from newInstance.
    return instance;
  }

  /**
   * Has the same effect as calling the constructor.
   */
  public static AddCarPresenter_Factory create(
      Provider<AddCarContract.Model> modelProvider,
      Provider<AddCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddCarPresenter_Factory(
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
  public static AddCarPresenter newInstance(AddCarContract.Model model, AddCarContract.View rootView) {
    return new AddCarPresenter(model, rootView);
  }
}
