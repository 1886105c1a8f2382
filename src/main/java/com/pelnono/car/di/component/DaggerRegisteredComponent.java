/*
 * Creates the presenter graph for RegisteredActivity and injects the presenter into it. Callers
 * give the Builder a view and an AppComponent, then call build(); the constructor's initialize()
 * wires providers without making objects. inject() drives creation: the presenter provider builds
 * the model, then the presenter with the view and AppComponent objects, and returns the cached
 * presenter on every later injection.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.RegisteredContract;
import com.pelnono.car.mvp.model.RegisteredModel;
import com.pelnono.car.mvp.model.RegisteredModel_Factory;
import com.pelnono.car.mvp.presenter.RegisteredPresenter;
import com.pelnono.car.mvp.presenter.RegisteredPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.account.RegisteredActivity;
import com.pelnono.car.mvp.ui.activity.account.RegisteredActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for RegisteredActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerRegisteredComponent implements RegisteredComponent {
  /**
   * Each get() calls the AppComponent method again; no instance is held here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RegisteredModel> registeredModelProvider;

  /**
   * The same provider as registeredModelProvider, typed as the contract model.
   */
  private Provider<RegisteredContract.Model> bindRegisteredModelProvider;

  /**
   * Yields the builder's view on every get(), not the activity being injected.
   */
  private Provider<RegisteredContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Caches one presenter for all injections done by this component.
   */
  private Provider<RegisteredPresenter> registeredPresenterProvider;

  /**
   * Private; components come only from Builder.build().
   */
  private DaggerRegisteredComponent(AppComponent appComponentParam, RegisteredContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static RegisteredComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Factories read the provider fields given to them at creation time, so inputs are assigned
   * first; a reordered line would hand a factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final RegisteredContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // DoubleCheck builds the model on the first get() and returns that object afterwards.
    this.registeredModelProvider = DoubleCheck.provider(RegisteredModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast requires the unchecked suppression and keeps the presenter using the one scoped
    // model.
    this.bindRegisteredModelProvider = (Provider) registeredModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Contract model, view, error handler, application, image loader and app manager feed the
    // presenter factory; application also feeds the model.
    this.registeredPresenterProvider = DoubleCheck.provider(RegisteredPresenter_Factory.create(bindRegisteredModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(RegisteredActivity activity) {
    // The instance returned by the helper is ignored.
    injectRegisteredActivity(activity);
  }

  private RegisteredActivity injectRegisteredActivity(RegisteredActivity instance) {
    // Each call builds an injector that fetches the presenter, constructing it on first use, and
    // writes it to the activity.
    RegisteredActivity_MembersInjector.create(registeredPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements RegisteredComponent.Builder {
    private RegisteredContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RegisteredContract.View view) {
      // Throws NullPointerException immediately on null; calling again overwrites the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RegisteredComponent build() {
      // An unset view or AppComponent raises IllegalStateException naming the type; each
      // successful build() gives a new component with separate scoped instances.
      Preconditions.checkBuilderRequirement(view, RegisteredContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegisteredComponent(appComponent, view);
    }
  }
}
