/*
 * Builds the object graph that fills SharedLocationActivity's presenter field. The builder takes
 * the activity's view and the AppComponent, refuses to build until both are set, and hands them to
 * the constructor, which wires every provider once in initialize. Nothing is created at that
 * point: the model and presenter come into being on the first get(), which inject triggers through
 * the members injector, and are then reused for as long as this component instance lives.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.SharedLocationContract;
import com.pelnono.car.mvp.model.SharedLocationModel;
import com.pelnono.car.mvp.model.SharedLocationModel_Factory;
import com.pelnono.car.mvp.presenter.SharedLocationPresenter;
import com.pelnono.car.mvp.presenter.SharedLocationPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.SharedLocationActivity;
import com.pelnono.car.mvp.ui.activity.golo.SharedLocationActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for SharedLocationActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerSharedLocationComponent implements SharedLocationComponent {
  /**
   * Each get() calls AppComponent.repositoryManager() again; nothing is cached in this provider.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoizing provider: the first get() builds the model from the three AppComponent providers,
   * and later calls return that same model.
   */
  private Provider<SharedLocationModel> sharedLocationModelProvider;

  /**
   * Points at the same provider as sharedLocationModelProvider, typed as the contract's Model so
   * the presenter factory can accept it.
   */
  private Provider<SharedLocationContract.Model> bindSharedLocationModelProvider;

  private Provider<SharedLocationContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SharedLocationPresenter> sharedLocationPresenterProvider;

  private DaggerSharedLocationComponent(AppComponent appComponentParam, SharedLocationContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static SharedLocationComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final SharedLocationContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.sharedLocationModelProvider = DoubleCheck.provider(SharedLocationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast reuses the memoized model provider for the Model binding, so the presenter gets
    // the very instance sharedLocationModelProvider holds; this cast is what the unchecked
    // suppression covers.
    this.bindSharedLocationModelProvider = (Provider) sharedLocationModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    this.sharedLocationPresenterProvider = DoubleCheck.provider(SharedLocationPresenter_Factory.create(bindSharedLocationModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SharedLocationActivity activity) {
    injectSharedLocationActivity(activity);
  }

  private SharedLocationActivity injectSharedLocationActivity(SharedLocationActivity instance) {
    // The first inject builds the presenter, and the model with it; injecting a second activity
    // through the same component reuses both.
    SharedLocationActivity_MembersInjector.create(sharedLocationPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements SharedLocationComponent.Builder {
    private SharedLocationContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SharedLocationContract.View view) {
      // checkNotNull throws NullPointerException on null, so a null view fails here rather than at
      // build(); a second call replaces the first value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SharedLocationComponent build() {
      // Throws IllegalStateException if a setter was never called, for example build() without
      // appComponent(...).
      Preconditions.checkBuilderRequirement(view, SharedLocationContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSharedLocationComponent(appComponent, view);
    }
  }
}
