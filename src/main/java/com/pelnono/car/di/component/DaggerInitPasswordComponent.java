/*
 * Provides the initial password activity with its presenter. A builder checks and holds the view
 * and the AppComponent, and build() passes them to a private constructor. The constructor wires
 * providers: five AppComponent accessors, the view instance, and cached factories for the model
 * and presenter. On inject, the presenter provider builds the presenter from the model, the view
 * and the framework providers, building the model first if needed. Both are then reused for the
 * life of this component.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.InitPasswordContract;
import com.pelnono.car.mvp.model.InitPasswordModel;
import com.pelnono.car.mvp.model.InitPasswordModel_Factory;
import com.pelnono.car.mvp.presenter.InitPasswordPresenter;
import com.pelnono.car.mvp.presenter.InitPasswordPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.account.InitPasswordActivity;
import com.pelnono.car.mvp.ui.activity.account.InitPasswordActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for InitPasswordActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerInitPasswordComponent implements InitPasswordComponent {
  /**
   * Calls appComponentParam.repositoryManager() on every get(). The Gson, application, error
   * handler, image loader and app manager providers behave the same way.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<InitPasswordModel> initPasswordModelProvider;

  /**
   * Points at the same object as initPasswordModelProvider, typed as the contract's Model for the
   * presenter factory.
   */
  private Provider<InitPasswordContract.Model> bindInitPasswordModelProvider;

  private Provider<InitPasswordContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<InitPasswordPresenter> initPasswordPresenterProvider;

  /**
   * Private constructor; builder().build() is the only route in and ensures neither argument is
   * null.
   */
  private DaggerInitPasswordComponent(AppComponent appComponentParam, InitPasswordContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static InitPasswordComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final InitPasswordContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // On the first get(), builds the model from the repository, Gson and application providers.
    // Later calls return that instance.
    this.initPasswordModelProvider = DoubleCheck.provider(InitPasswordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindInitPasswordModelProvider = (Provider) initPasswordModelProvider;
    // A fixed-instance provider; each get() returns the view given to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Cached presenter; six providers are passed in the factory's parameter order.
    this.initPasswordPresenterProvider = DoubleCheck.provider(InitPasswordPresenter_Factory.create(bindInitPasswordModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(InitPasswordActivity activity) {
    injectInitPasswordActivity(activity);
  }

  private InitPasswordActivity injectInitPasswordActivity(InitPasswordActivity instance) {
    // Example: injecting two activities through one component calls this twice. The first call
    // builds the model and then the presenter. The second call reuses both, so the two activities
    // share the same presenter.
    InitPasswordActivity_MembersInjector.create(initPasswordPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements InitPasswordComponent.Builder {
    private InitPasswordContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(InitPasswordContract.View view) {
      // Throws NullPointerException for null. Calling this again replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InitPasswordComponent build() {
      // Throws IllegalStateException if view() was not called. The next line checks appComponent
      // the same way.
      Preconditions.checkBuilderRequirement(view, InitPasswordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInitPasswordComponent(appComponent, view);
    }
  }
}
