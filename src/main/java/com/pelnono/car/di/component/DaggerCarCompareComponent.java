/*
 * Supplies the compare activity with a presenter built from a model, its view and framework
 * services from the AppComponent. The builder collects the view and the AppComponent, and build()
 * creates the component and links all providers in one pass. Each inject() then sets the
 * activity's presenter from a provider that creates the presenter on first use and keeps it. Model
 * and presenter are shared by every activity injected through the same component instance.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.CarCompareContract;
import com.pelnono.car.mvp.model.CarCompareModel;
import com.pelnono.car.mvp.model.CarCompareModel_Factory;
import com.pelnono.car.mvp.presenter.CarComparePresenter;
import com.pelnono.car.mvp.presenter.CarComparePresenter_Factory;
import com.pelnono.car.mvp.ui.activity.home.CarCompareActivity;
import com.pelnono.car.mvp.ui.activity.home.CarCompareActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for CarCompareActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerCarCompareComponent implements CarCompareComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CarCompareModel> carCompareModelProvider;

  /**
   * The contract-typed view of the concrete model provider. The presenter factory reads the model
   * through this field.
   */
  private Provider<CarCompareContract.Model> bindCarCompareModelProvider;

  private Provider<CarCompareContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CarComparePresenter> carComparePresenterProvider;

  private DaggerCarCompareComponent(AppComponent appComponentParam, CarCompareContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a fresh, empty builder. Nothing is validated until a setter or build() is called.
   */
  public static CarCompareComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Initializes the providers in the order they are consumed. The model needs the three
   * AppComponent providers above it, and the presenter needs the model and view providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CarCompareContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.carCompareModelProvider = DoubleCheck.provider(CarCompareModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Raw cast that reuses the scoped model provider for the contract type. Without it, the model
    // would not be the single cached instance the presenter sees.
    this.bindCarCompareModelProvider = (Provider) carCompareModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Wrapping the factory in DoubleCheck means repeated injections get one presenter. Without the
    // wrapper, each injection would build a new presenter and a new model request.
    this.carComparePresenterProvider = DoubleCheck.provider(CarComparePresenter_Factory.create(bindCarCompareModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarCompareActivity activity) {
    injectCarCompareActivity(activity);
  }

  /**
   * The members injector calls get() on the presenter provider. The first injection therefore
   * creates both the presenter and the model.
   */
  private CarCompareActivity injectCarCompareActivity(CarCompareActivity instance) {
    CarCompareActivity_MembersInjector.create(carComparePresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements CarCompareComponent.Builder {
    private CarCompareContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CarCompareContract.View view) {
      // Throws NullPointerException at once for a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CarCompareComponent build() {
      // Throws IllegalStateException naming the view type when view() was never called.
      Preconditions.checkBuilderRequirement(view, CarCompareContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each call constructs a separate component, so presenters are not shared between builds.
      return new DaggerCarCompareComponent(appComponent, view);
    }
  }
}
