/*
 * Builds and caches the login screen's model and presenter, then assigns the presenter to
 * LoginActivity. The required call order is builder(), then view() and appComponent() in either
 * order, then build(), then inject. During construction, initialize links the AppComponent's
 * shared objects into a model provider and a presenter provider. Both are cached per component, so
 * repeated injections from one component reuse one presenter and one model.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.LoginContract;
import com.pelnono.car.mvp.model.LoginModel;
import com.pelnono.car.mvp.model.LoginModel_Factory;
import com.pelnono.car.mvp.presenter.LoginPresenter;
import com.pelnono.car.mvp.presenter.LoginPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.account.LoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for LoginActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped: the repository manager, Gson and Application are read once, when the
   * model is first requested, and that model is then kept for the life of this component.
   */
  private Provider<LoginModel> loginModelProvider;

  /**
   * A cast alias of loginModelProvider typed as LoginContract.Model, so the presenter depends on
   * the contract but receives the same cached model.
   */
  private Provider<LoginContract.Model> bindLoginModelProvider;

  private Provider<LoginContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginComponent(AppComponent appComponentParam, LoginContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps references to the provider fields that exist when it is created, so the
   * assignment order below must build every dependency before its consumer.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final LoginContract.View viewParam) {
    // Each of these calls the matching AppComponent method on every get(), with no caching of its
    // own.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindLoginModelProvider = (Provider) loginModelProvider;
    // Wraps the builder's view, so the presenter always receives exactly the view that was passed
    // to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter takes the contract-typed model, the view and four framework objects.
    // DoubleCheck makes the first get() construct it and later calls reuse it.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(bindLoginModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Calls get() right away, so the first inject constructs the model and presenter. The result
    // is stored through BaseActivity's members injector rather than an activity-specific one.
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the view and AppComponent until build(). The setters reject null immediately, and a
   * repeated call replaces the earlier value.
   */
  private static final class Builder implements LoginComponent.Builder {
    private LoginContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LoginContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Throws IllegalStateException when either required setter was skipped, before any provider
      // is created.
      Preconditions.checkBuilderRequirement(view, LoginContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(appComponent, view);
    }
  }
}
