/*
 * Gives the home map activity a presenter backed by a model and by framework services.
 * Construction happens in two steps: builder setters store the view and the AppComponent, then
 * build() checks both and runs initialize. initialize only links providers. The model and the
 * presenter come into being on the first inject and are reused by any later one on the same
 * component.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.HomeMapContract;
import com.pelnono.car.mvp.model.HomeMapModel;
import com.pelnono.car.mvp.model.HomeMapModel_Factory;
import com.pelnono.car.mvp.presenter.HomeMapPresenter;
import com.pelnono.car.mvp.presenter.HomeMapPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.home.HomeMapActivity;
import com.pelnono.car.mvp.ui.activity.home.HomeMapActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for HomeMapActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerHomeMapComponent implements HomeMapComponent {
  /**
   * Method-reference providers delegate each get() to the AppComponent and cache nothing here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<HomeMapModel> homeMapModelProvider;

  /**
   * Same cached provider as homeMapModelProvider, exposed as the contract's Model type.
   */
  private Provider<HomeMapContract.Model> bindHomeMapModelProvider;

  /**
   * Returns the exact view given to the builder on every request.
   */
  private Provider<HomeMapContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HomeMapPresenter> homeMapPresenterProvider;

  private DaggerHomeMapComponent(AppComponent appComponentParam, HomeMapContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static HomeMapComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final HomeMapContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Cached: two gets on this component yield one model.
    this.homeMapModelProvider = DoubleCheck.provider(HomeMapModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Unchecked raw cast so the presenter factory sees the contract type while sharing the one
    // cached model.
    this.bindHomeMapModelProvider = (Provider) homeMapModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Cached like the model. Its first get() also triggers the model build if none exists yet.
    this.homeMapPresenterProvider = DoubleCheck.provider(HomeMapPresenter_Factory.create(bindHomeMapModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(HomeMapActivity activity) {
    injectHomeMapActivity(activity);
  }

  private HomeMapActivity injectHomeMapActivity(HomeMapActivity instance) {
    // Hands the activity the presenter from the cached provider. Repeated calls pass in the same
    // presenter.
    HomeMapActivity_MembersInjector.create(homeMapPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements HomeMapComponent.Builder {
    private HomeMapContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(HomeMapContract.View view) {
      // NullPointerException on a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeMapComponent build() {
      // IllegalStateException when a setter was skipped; view is checked first, then appComponent.
      Preconditions.checkBuilderRequirement(view, HomeMapContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeMapComponent(appComponent, view);
    }
  }
}
