/*
 * Supplies CarParametersActivity with its presenter. build() refuses to run until both the
 * activity's view and an AppComponent are set. initialize turns them into a chain of providers:
 * repository manager, Gson and Application feed the model, and the model, view, error handler,
 * Application, image loader and app manager feed the presenter. Objects are created lazily, on the
 * first inject, and then reused.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.CarParametersContract;
import com.pelnono.car.mvp.model.CarParametersModel;
import com.pelnono.car.mvp.model.CarParametersModel_Factory;
import com.pelnono.car.mvp.presenter.CarParametersPresenter;
import com.pelnono.car.mvp.presenter.CarParametersPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.home.CarParametersActivity;
import com.pelnono.car.mvp.ui.activity.home.CarParametersActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for CarParametersActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerCarParametersComponent implements CarParametersComponent {
  /**
   * Holds only a reference to AppComponent.repositoryManager(); each get() asks the AppComponent
   * again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes this provider build the model once, on its first get(), and return that
   * instance afterwards.
   */
  private Provider<CarParametersModel> carParametersModelProvider;

  private Provider<CarParametersContract.Model> bindCarParametersModelProvider;

  private Provider<CarParametersContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CarParametersPresenter> carParametersPresenterProvider;

  /**
   * Private, so instances come only from Builder.build() after its checks.
   */
  private DaggerCarParametersComponent(AppComponent appComponentParam, CarParametersContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CarParametersComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CarParametersContract.View viewParam) {
    // The assignment order follows the dependencies: a factory stores the providers it receives
    // when created, so passing a field before it is assigned would give the factory null.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.carParametersModelProvider = DoubleCheck.provider(CarParametersModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindCarParametersModelProvider = (Provider) carParametersModelProvider;
    // Wraps the view from the builder; every get() returns that same view.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter is built on its first get() from the cached model provider, so the presenter
    // and this component share one model.
    this.carParametersPresenterProvider = DoubleCheck.provider(CarParametersPresenter_Factory.create(bindCarParametersModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarParametersActivity activity) {
    // Repeated calls reuse the presenter built on the first call, even for a new activity
    // instance.
    injectCarParametersActivity(activity);
  }

  private CarParametersActivity injectCarParametersActivity(CarParametersActivity instance) {
    // Reads the presenter provider once per call and assigns the result into the activity's
    // injected member.
    CarParametersActivity_MembersInjector.create(carParametersPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements CarParametersComponent.Builder {
    private CarParametersContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CarParametersContract.View view) {
      // Fails at once with NullPointerException on null, instead of deferring the error to
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CarParametersComponent build() {
      Preconditions.checkBuilderRequirement(view, CarParametersContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCarParametersComponent(appComponent, view);
    }
  }
}
