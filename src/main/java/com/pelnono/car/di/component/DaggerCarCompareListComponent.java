/*
 * Provides the compare-list activity with a presenter whose model and framework services are wired
 * here. Callers must set both the view and the AppComponent before build(), which validates them
 * and links the providers once in initialize. The model and presenter providers cache their first
 * result, so they live as long as this component object. inject() then copies the cached presenter
 * into the activity through the members injector.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.CarCompareListContract;
import com.pelnono.car.mvp.model.CarCompareListModel;
import com.pelnono.car.mvp.model.CarCompareListModel_Factory;
import com.pelnono.car.mvp.presenter.CarCompareListPresenter;
import com.pelnono.car.mvp.presenter.CarCompareListPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.home.CarCompareListActivity;
import com.pelnono.car.mvp.ui.activity.home.CarCompareListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for CarCompareListActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerCarCompareListComponent implements CarCompareListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Scoped to this component: the first get() calls the model factory with the repository manager,
   * Gson and application, and later calls return that instance.
   */
  private Provider<CarCompareListModel> carCompareListModelProvider;

  private Provider<CarCompareListContract.Model> bindCarCompareListModelProvider;

  /**
   * Fixed for the component's lifetime to the view passed to the builder.
   */
  private Provider<CarCompareListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CarCompareListPresenter> carCompareListPresenterProvider;

  private DaggerCarCompareListComponent(AppComponent appComponentParam, CarCompareListContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CarCompareListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Reassigning a provider later would not reach factories that
   * already hold the old reference.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CarCompareListContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The model factory receives providers, not values, so the AppComponent accessors run only
    // when the model is first created.
    this.carCompareListModelProvider = DoubleCheck.provider(CarCompareListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Same object as the model provider, cast to the contract type. Both types therefore resolve
    // to one cached model.
    this.bindCarCompareListModelProvider = (Provider) carCompareListModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Application is shared with the model factory through one provider. The presenter gets the
    // cached model through the bound provider.
    this.carCompareListPresenterProvider = DoubleCheck.provider(CarCompareListPresenter_Factory.create(bindCarCompareListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarCompareListActivity activity) {
    injectCarCompareListActivity(activity);
  }

  /**
   * Injects the presenter and returns the instance it received. Repeated injection through one
   * component reuses the same presenter.
   */
  private CarCompareListActivity injectCarCompareListActivity(CarCompareListActivity instance) {
    CarCompareListActivity_MembersInjector.create(carCompareListPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements CarCompareListComponent.Builder {
    private CarCompareListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CarCompareListContract.View view) {
      // A null argument throws here, so build() can only fail because a setter was skipped.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Later calls overwrite the stored AppComponent; only the value present at build() is used.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CarCompareListComponent build() {
      // Checked before the AppComponent, so a builder missing both reports the view first.
      Preconditions.checkBuilderRequirement(view, CarCompareListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCarCompareListComponent(appComponent, view);
    }
  }
}
