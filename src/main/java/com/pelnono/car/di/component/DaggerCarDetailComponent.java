/*
 * Provides the car detail activity with a presenter, wiring its model, its view and framework
 * services from the AppComponent. The caller sets the view and the AppComponent on the builder and
 * calls build(), which validates both and creates the providers once. The model and presenter
 * providers hold their first result, so both objects are shared across every injection done by
 * this component. inject() places the cached presenter in the activity.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.CarDetailContract;
import com.pelnono.car.mvp.model.CarDetailModel;
import com.pelnono.car.mvp.model.CarDetailModel_Factory;
import com.pelnono.car.mvp.presenter.CarDetailPresenter;
import com.pelnono.car.mvp.presenter.CarDetailPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.home.CarDetailActivity;
import com.pelnono.car.mvp.ui.activity.home.CarDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for CarDetailActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerCarDetailComponent implements CarDetailComponent {
  /**
   * Each get() calls the AppComponent accessor afresh; this component adds no caching for it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Per-component cache of the concrete model, filled on the first get().
   */
  private Provider<CarDetailModel> carDetailModelProvider;

  private Provider<CarDetailContract.Model> bindCarDetailModelProvider;

  private Provider<CarDetailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Scoped like the model; this is the provider the members injector reads.
   */
  private Provider<CarDetailPresenter> carDetailPresenterProvider;

  private DaggerCarDetailComponent(AppComponent appComponentParam, CarDetailContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CarDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the private constructor and must assign providers before any factory that
   * consumes them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CarDetailContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // DoubleCheck makes sure the factory runs at most once for this component, even with
    // concurrent first calls.
    this.carDetailModelProvider = DoubleCheck.provider(CarDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Unchecked cast so the presenter gets the same cached model through the contract type.
    this.bindCarDetailModelProvider = (Provider) carDetailModelProvider;
    // InstanceFactory returns the given view on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Built after the model and view providers it depends on. Moving it above them would give the
    // factory null providers.
    this.carDetailPresenterProvider = DoubleCheck.provider(CarDetailPresenter_Factory.create(bindCarDetailModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * May be called for several activity instances; all of them receive the same cached presenter.
   */
  @Override
  public void inject(CarDetailActivity activity) {
    injectCarDetailActivity(activity);
  }

  /**
   * The presenter and model are created during the first call, not when the component is built.
   */
  private CarDetailActivity injectCarDetailActivity(CarDetailActivity instance) {
    CarDetailActivity_MembersInjector.create(carDetailPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements CarDetailComponent.Builder {
    private CarDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CarDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Validates both inputs and then constructs the component; a skipped setter throws
     * IllegalStateException.
     */
    @Override
    public CarDetailComponent build() {
      Preconditions.checkBuilderRequirement(view, CarDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build yields its own model and presenter instances.
      return new DaggerCarDetailComponent(appComponent, view);
    }
  }
}
