/*
 * Creates CarRouteDetailsActivity's presenter and hands it over. A component needs a view and an
 * AppComponent, both checked by the Builder. initialize turns them into providers: the model uses
 * the repository manager, Gson and Application, and the presenter uses the model, view, error
 * handler, Application, image loader and app manager. Creation waits for inject, after which model
 * and presenter are cached here.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.CarRouteDetailsContract;
import com.pelnono.car.mvp.model.CarRouteDetailsModel;
import com.pelnono.car.mvp.model.CarRouteDetailsModel_Factory;
import com.pelnono.car.mvp.presenter.CarRouteDetailsPresenter;
import com.pelnono.car.mvp.presenter.CarRouteDetailsPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.CarRouteDetailsActivity;
import com.pelnono.car.mvp.ui.activity.golo.CarRouteDetailsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for CarRouteDetailsActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerCarRouteDetailsComponent implements CarRouteDetailsComponent {
  /**
   * Not cached: each get() forwards to AppComponent.repositoryManager().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model and presenter factories, so both receive whatever Application the
   * AppComponent returns.
   */
  private Provider<Application> applicationProvider;

  /**
   * The first get() fetches its three inputs once and stores the model; later calls return the
   * stored model.
   */
  private Provider<CarRouteDetailsModel> carRouteDetailsModelProvider;

  private Provider<CarRouteDetailsContract.Model> bindCarRouteDetailsModelProvider;

  private Provider<CarRouteDetailsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CarRouteDetailsPresenter> carRouteDetailsPresenterProvider;

  /**
   * Reached only from Builder.build(), which has already rejected missing inputs.
   */
  private DaggerCarRouteDetailsComponent(AppComponent appComponentParam, CarRouteDetailsContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CarRouteDetailsComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CarRouteDetailsContract.View viewParam) {
    // Each provider must be assigned before it is handed to a factory, because the factory keeps
    // the reference it receives at create time; reordering would hand it null.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.carRouteDetailsModelProvider = DoubleCheck.provider(CarRouteDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Unchecked raw cast to the contract type; the provider itself, and so its cached model, is
    // unchanged.
    this.bindCarRouteDetailsModelProvider = (Provider) carRouteDetailsModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter is created on its first get() only; until then neither it nor the model
    // exists.
    this.carRouteDetailsPresenterProvider = DoubleCheck.provider(CarRouteDetailsPresenter_Factory.create(bindCarRouteDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarRouteDetailsActivity activity) {
    // Every call gets the same presenter from the cached provider, whichever activity instance is
    // passed.
    injectCarRouteDetailsActivity(activity);
  }

  private CarRouteDetailsActivity injectCarRouteDetailsActivity(CarRouteDetailsActivity instance) {
    CarRouteDetailsActivity_MembersInjector.create(carRouteDetailsPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements CarRouteDetailsComponent.Builder {
    private CarRouteDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CarRouteDetailsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException; calling this again replaces the
      // earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CarRouteDetailsComponent build() {
      // An unset input makes this throw IllegalStateException naming its type, and no component is
      // constructed.
      Preconditions.checkBuilderRequirement(view, CarRouteDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCarRouteDetailsComponent(appComponent, view);
    }
  }
}
