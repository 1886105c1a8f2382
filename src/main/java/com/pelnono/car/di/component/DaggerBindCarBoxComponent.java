/*
 * Wires BindCarBoxActivity to a presenter through a provider graph built once per component
 * instance. The Builder requires both a view and an AppComponent, and build() validates them
 * before the private constructor runs initialize. That method wires AppComponent accessors as
 * pass-through providers and memoizes the model and presenter, assigning each provider after the
 * ones it needs. The model and presenter are only constructed when inject first asks for the
 * presenter.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.BindCarBoxContract;
import com.pelnono.car.mvp.model.BindCarBoxModel;
import com.pelnono.car.mvp.model.BindCarBoxModel_Factory;
import com.pelnono.car.mvp.presenter.BindCarBoxPresenter;
import com.pelnono.car.mvp.presenter.BindCarBoxPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.BindCarBoxActivity;
import com.pelnono.car.mvp.ui.activity.golo.BindCarBoxActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for BindCarBoxActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerBindCarBoxComponent implements BindCarBoxComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BindCarBoxModel> bindCarBoxModelProvider;

  /**
   * The memoized model provider again, typed as the contract interface, so the presenter shares
   * the single model.
   */
  private Provider<BindCarBoxContract.Model> bindBindCarBoxModelProvider;

  private Provider<BindCarBoxContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BindCarBoxPresenter> bindCarBoxPresenterProvider;

  /**
   * The sole caller of initialize, so the provider fields are assigned once.
   */
  private DaggerBindCarBoxComponent(AppComponent appComponentParam, BindCarBoxContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static BindCarBoxComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final BindCarBoxContract.View viewParam) {
    // Each get() calls the AppComponent again; this component keeps no copy of these objects.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Needs the repository, Gson and application providers set just above; DoubleCheck then makes
    // the first get() create the model and later gets return the same one.
    this.bindCarBoxModelProvider = DoubleCheck.provider(BindCarBoxModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Unchecked raw cast retyping the model provider without creating a second instance.
    this.bindBindCarBoxModelProvider = (Provider) bindCarBoxModelProvider;
    // Hands back the view given to the builder, unchanged, on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Memoized presenter built on the first get() from the shared model, the view and the
    // framework providers.
    this.bindCarBoxPresenterProvider = DoubleCheck.provider(BindCarBoxPresenter_Factory.create(bindBindCarBoxModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BindCarBoxActivity activity) {
    injectBindCarBoxActivity(activity);
  }

  private BindCarBoxActivity injectBindCarBoxActivity(BindCarBoxActivity instance) {
    // A new MembersInjector per call, but it reads the memoized provider, so every injection
    // through this component sets the same presenter.
    BindCarBoxActivity_MembersInjector.create(bindCarBoxPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements BindCarBoxComponent.Builder {
    private BindCarBoxContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BindCarBoxContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Throws NullPointerException at once for null; a repeated call overwrites the stored
      // AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BindCarBoxComponent build() {
      // Throws IllegalStateException naming whichever input is missing; separate build() calls
      // yield separate presenters.
      Preconditions.checkBuilderRequirement(view, BindCarBoxContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBindCarBoxComponent(appComponent, view);
    }
  }
}
