/*
 * Produces the presenter that CarRouteReplayActivity receives. A component exists only once both
 * the view and an AppComponent have been given to the Builder. initialize then wires the model to
 * the repository manager, Gson and Application, and the presenter to that model, the view, the
 * error handler, Application, image loader and app manager. Building waits until inject asks for
 * the presenter.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.CarRouteReplayContract;
import com.pelnono.car.mvp.model.CarRouteReplayModel;
import com.pelnono.car.mvp.model.CarRouteReplayModel_Factory;
import com.pelnono.car.mvp.presenter.CarRouteReplayPresenter;
import com.pelnono.car.mvp.presenter.CarRouteReplayPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.CarRouteReplayActivity;
import com.pelnono.car.mvp.ui.activity.golo.CarRouteReplayActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for CarRouteReplayActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerCarRouteReplayComponent implements CarRouteReplayComponent {
  /**
   * Forwards each get() to the AppComponent; the object returned is whatever the AppComponent
   * provides at that call.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck turns the factory into a single-instance provider for this component.
   */
  private Provider<CarRouteReplayModel> carRouteReplayModelProvider;

  private Provider<CarRouteReplayContract.Model> bindCarRouteReplayModelProvider;

  private Provider<CarRouteReplayContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CarRouteReplayPresenter> carRouteReplayPresenterProvider;

  /**
   * Only Builder.build() calls this, after checking both arguments.
   */
  private DaggerCarRouteReplayComponent(AppComponent appComponentParam, CarRouteReplayContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CarRouteReplayComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CarRouteReplayContract.View viewParam) {
    // Assignments follow dependency order because each factory stores the provider fields passed
    // to it; one passed before assignment would be stored as null.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Trace: the first get() calls repositoryManager(), gson() and application() once each through
    // the providers above and caches the model; a second get() calls none of them.
    this.carRouteReplayModelProvider = DoubleCheck.provider(CarRouteReplayModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Unchecked raw cast with no copy, so the contract-typed binding returns the same cached
    // model.
    this.bindCarRouteReplayModelProvider = (Provider) carRouteReplayModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Six providers in this order feed the presenter factory; the model one is cached, so the
    // presenter and this component share one model.
    this.carRouteReplayPresenterProvider = DoubleCheck.provider(CarRouteReplayPresenter_Factory.create(bindCarRouteReplayModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarRouteReplayActivity activity) {
    // Repeated injection gives the same presenter, as its provider caches the first one built.
    injectCarRouteReplayActivity(activity);
  }

  private CarRouteReplayActivity injectCarRouteReplayActivity(CarRouteReplayActivity instance) {
    CarRouteReplayActivity_MembersInjector.create(carRouteReplayPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements CarRouteReplayComponent.Builder {
    private CarRouteReplayContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CarRouteReplayContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with NullPointerException; a second call overwrites the first value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CarRouteReplayComponent build() {
      Preconditions.checkBuilderRequirement(view, CarRouteReplayContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCarRouteReplayComponent(appComponent, view);
    }
  }
}
