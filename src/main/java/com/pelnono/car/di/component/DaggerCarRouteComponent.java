/*
 * Provides CarRouteActivity's presenter. After the Builder confirms the view and AppComponent are
 * present, initialize links providers. The model is made from the repository manager, Gson and
 * Application, and the presenter from that model, the view, the error handler, Application, image
 * loader and app manager. The first inject builds both; later injects reuse them.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.CarRouteContract;
import com.pelnono.car.mvp.model.CarRouteModel;
import com.pelnono.car.mvp.model.CarRouteModel_Factory;
import com.pelnono.car.mvp.presenter.CarRoutePresenter;
import com.pelnono.car.mvp.presenter.CarRoutePresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.CarRouteActivity;
import com.pelnono.car.mvp.ui.activity.golo.CarRouteActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for CarRouteActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerCarRouteComponent implements CarRouteComponent {
  /**
   * Method reference to the AppComponent; each get() calls repositoryManager() again rather than
   * reusing a value.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck memoizes: one model per component, built on the first get().
   */
  private Provider<CarRouteModel> carRouteModelProvider;

  private Provider<CarRouteContract.Model> bindCarRouteModelProvider;

  private Provider<CarRouteContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CarRoutePresenter> carRoutePresenterProvider;

  private DaggerCarRouteComponent(AppComponent appComponentParam, CarRouteContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CarRouteComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CarRouteContract.View viewParam) {
    // Keep this order: a factory holds the provider references given at create time, so a provider
    // used before assignment would be passed as null.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.carRouteModelProvider = DoubleCheck.provider(CarRouteModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Same object cast to the contract type without a copy; the raw cast triggers the suppressed
    // unchecked warning.
    this.bindCarRouteModelProvider = (Provider) carRouteModelProvider;
    // Always returns the view the builder was given.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Presenter construction pulls the model through the cached provider, so its model is the one
    // this component holds.
    this.carRoutePresenterProvider = DoubleCheck.provider(CarRoutePresenter_Factory.create(bindCarRouteModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarRouteActivity activity) {
    injectCarRouteActivity(activity);
  }

  private CarRouteActivity injectCarRouteActivity(CarRouteActivity instance) {
    // injectMembers calls get() on the presenter provider and assigns the result to the activity;
    // the first call is what creates model and presenter.
    CarRouteActivity_MembersInjector.create(carRoutePresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements CarRouteComponent.Builder {
    private CarRouteContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CarRouteContract.View view) {
      // A null view throws NullPointerException here, before build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CarRouteComponent build() {
      Preconditions.checkBuilderRequirement(view, CarRouteContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCarRouteComponent(appComponent, view);
    }
  }
}
