/*
 * Produces AdminMedicalListPresenter for Dagger. get() calls the constructor with the model and
 * view, then sets the four framework fields through AdminMedicalListPresenter_MembersInjector's
 * static methods, so getInfo() finds mErrorHandler set. The factory holds only providers, never a
 * presenter. Every get() builds a new instance and reads all six providers again. create() wraps
 * the providers, and newInstance() builds a presenter without the field step.
 */
package com.pelnono.car.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelnono.car.mvp.contract.AdminMedicalListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for AdminMedicalListPresenter: builds it from the model and view, then fills its four injected
 * fields.
 */
public final class AdminMedicalListPresenter_Factory implements Factory<AdminMedicalListPresenter> {
  /**
   * Read once per get() for the model the presenter sends getInfo() queries to.
   */
  private final Provider<AdminMedicalListContract.Model> modelProvider;

  /**
   * Read once per get() for the view that receives the records or a message.
   */
  private final Provider<AdminMedicalListContract.View> rootViewProvider;

  /**
   * Feeds only the field step. The presenter passes this handler to every request's subscriber.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers without calling any of them.
   */
  public AdminMedicalListPresenter_Factory(
      Provider<AdminMedicalListContract.Model> modelProvider,
      Provider<AdminMedicalListContract.View> rootViewProvider,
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

  /**
   * The constructor only calls the base class, so nothing in it reads the fields that are still
   * unset.
   */
  @Override
  public AdminMedicalListPresenter get() {
    // Constructor injection first, field injection after, so the injected fields are still null
    // while the constructor runs.
    AdminMedicalListPresenter instance = new AdminMedicalListPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is read here. If one throws, get() fails and the half-built object is
    // discarded.
    AdminMedicalListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AdminMedicalListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AdminMedicalListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AdminMedicalListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned only after all four fields are filled.
    return instance;
  }

  /**
   * Same result as the constructor, with no provider called yet.
   */
  public static AdminMedicalListPresenter_Factory create(
      Provider<AdminMedicalListContract.Model> modelProvider,
      Provider<AdminMedicalListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AdminMedicalListPresenter_Factory(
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
  public static AdminMedicalListPresenter newInstance(AdminMedicalListContract.Model model, AdminMedicalListContract.View rootView) {
    // No provider is used. mErrorHandler stays null unless it is injected later, which getInfo()
    // depends on.
    return new AdminMedicalListPresenter(model, rootView);
  }
}
