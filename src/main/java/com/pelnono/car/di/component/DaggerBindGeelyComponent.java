/*
 * Provides BindGeelyActivity with its presenter through a provider graph built once per component
 * instance. Unlike the sibling components, its model factory takes only the repository manager, so
 * no Gson provider is wired here. The Builder requires the view and the AppComponent; build()
 * validates them and initialize assigns the providers in dependency order, memoizing the model and
 * presenter. Both are constructed lazily on the first inject call.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.BindGeelyContract;
import com.pelnono.car.mvp.model.BindGeelyModel;
import com.pelnono.car.mvp.model.BindGeelyModel_Factory;
import com.pelnono.car.mvp.presenter.BindGeelyPresenter;
import com.pelnono.car.mvp.presenter.BindGeelyPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.BindGeelyActivity;
import com.pelnono.car.mvp.ui.activity.golo.BindGeelyActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for BindGeelyActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerBindGeelyComponent implements BindGeelyComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Still needed even though the model factory does not take it: the presenter factory below
   * receives it.
   */
  private Provider<Application> applicationProvider;

  private Provider<BindGeelyModel> bindGeelyModelProvider;

  /**
   * Retypes the memoized model provider to the contract interface; both fields yield the same
   * model.
   */
  private Provider<BindGeelyContract.Model> bindBindGeelyModelProvider;

  private Provider<BindGeelyContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BindGeelyPresenter> bindGeelyPresenterProvider;

  private DaggerBindGeelyComponent(AppComponent appComponentParam, BindGeelyContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static BindGeelyComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final BindGeelyContract.View viewParam) {
    // Pass-through providers that call the AppComponent on every get() and cache nothing here.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.applicationProvider = appComponentParam::application;
    // The model factory is given only the repository manager provider, which must be assigned
    // first; DoubleCheck makes the first get() build the model and later gets reuse it.
    this.bindGeelyModelProvider = DoubleCheck.provider(BindGeelyModel_Factory.create(repositoryManagerProvider));
    // Unchecked raw cast that reuses the same provider under the contract type.
    this.bindBindGeelyModelProvider = (Provider) bindGeelyModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The first get() builds and caches the presenter, creating the shared model if needed.
    this.bindGeelyPresenterProvider = DoubleCheck.provider(BindGeelyPresenter_Factory.create(bindBindGeelyModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BindGeelyActivity activity) {
    injectBindGeelyActivity(activity);
  }

  private BindGeelyActivity injectBindGeelyActivity(BindGeelyActivity instance) {
    // Each call makes its own MembersInjector over the memoized provider, so injected activities
    // share one presenter.
    BindGeelyActivity_MembersInjector.create(bindGeelyPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements BindGeelyComponent.Builder {
    private BindGeelyContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BindGeelyContract.View view) {
      // Null throws NullPointerException immediately; a second call replaces the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BindGeelyComponent build() {
      // Either missing input throws IllegalStateException naming its type, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(view, BindGeelyContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBindGeelyComponent(appComponent, view);
    }
  }
}
