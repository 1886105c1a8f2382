/*
 * Assembles the presenter graph for a forget-password screen and injects the presenter into the
 * activity. Control runs from builder() through view() and appComponent() to build(), then to the
 * constructor and initialize(); only after that can inject() be called. Framework objects are
 * fetched from the AppComponent on each request, while the model and presenter are created once
 * per component and shared by every later injection.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.ForgetPasswordContract;
import com.pelnono.car.mvp.model.ForgetPasswordModel;
import com.pelnono.car.mvp.model.ForgetPasswordModel_Factory;
import com.pelnono.car.mvp.presenter.ForgetPasswordPresenter;
import com.pelnono.car.mvp.presenter.ForgetPasswordPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.account.ForgetPasswordActivity;
import com.pelnono.car.mvp.ui.activity.account.ForgetPasswordActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for ForgetPasswordActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by both the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * Created on demand and cached: the first get() calls the factory, and later ones return the
   * stored model.
   */
  private Provider<ForgetPasswordModel> forgetPasswordModelProvider;

  /**
   * Not a second model: it is the cached provider above, cast without a check to the contract
   * type.
   */
  private Provider<ForgetPasswordContract.Model> bindForgetPasswordModelProvider;

  private Provider<ForgetPasswordContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  /**
   * Private, so instances come only from the builder, which has already checked both arguments.
   */
  private DaggerForgetPasswordComponent(AppComponent appComponentParam, ForgetPasswordContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ForgetPasswordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning comes from the raw Provider cast; assignment order keeps every provider
   * a factory receives non-null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ForgetPasswordContract.View viewParam) {
    // Each get() goes back to the AppComponent; nothing is cached at this level.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.forgetPasswordModelProvider = DoubleCheck.provider(ForgetPasswordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindForgetPasswordModelProvider = (Provider) forgetPasswordModelProvider;
    // Returns the builder's view every time.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    this.forgetPasswordPresenterProvider = DoubleCheck.provider(ForgetPasswordPresenter_Factory.create(bindForgetPasswordModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    injectForgetPasswordActivity(activity);
  }

  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    // The presenter provider is cached, so repeated injections through one component reuse one
    // presenter.
    ForgetPasswordActivity_MembersInjector.create(forgetPasswordPresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Each setter may be called more than once; the last non-null value wins.
   */
  private static final class Builder implements ForgetPasswordComponent.Builder {
    private ForgetPasswordContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ForgetPasswordContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ForgetPasswordComponent build() {
      Preconditions.checkBuilderRequirement(view, ForgetPasswordContract.View.class);
      // Both inputs are required; a missing one throws IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerForgetPasswordComponent(appComponent, view);
    }
  }
}
