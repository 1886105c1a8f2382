/*
 * Supplies DataCenterActivity with a presenter. The caller fills Builder with the view and the
 * AppComponent, build validates them and runs the private constructor, and initialize links the
 * providers a single time. The model is made from three AppComponent accessors and the presenter
 * from the model, the view and four accessors. Creation waits until inject asks the members
 * injector for the presenter, and this component reuses that presenter and model afterwards.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.DataCenterContract;
import com.pelnono.car.mvp.model.DataCenterModel;
import com.pelnono.car.mvp.model.DataCenterModel_Factory;
import com.pelnono.car.mvp.presenter.DataCenterPresenter;
import com.pelnono.car.mvp.presenter.DataCenterPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.admin.DataCenterActivity;
import com.pelnono.car.mvp.ui.activity.admin.DataCenterActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for DataCenterActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerDataCenterComponent implements DataCenterComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Constructs the model on the first get only; later gets return the stored object.
   */
  private Provider<DataCenterModel> dataCenterModelProvider;

  private Provider<DataCenterContract.Model> bindDataCenterModelProvider;

  private Provider<DataCenterContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DataCenterPresenter> dataCenterPresenterProvider;

  private DaggerDataCenterComponent(AppComponent appComponentParam, DataCenterContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static DataCenterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Inputs are assigned before their consumers because each factory holds onto the provider
   * references it receives; putting a factory line first would hand it a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final DataCenterContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.dataCenterModelProvider = DoubleCheck.provider(DataCenterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Provider generics are invariant, hence the raw cast to expose the cached model provider
    // under the contract type; the annotation on this method silences the resulting unchecked
    // warning.
    this.bindDataCenterModelProvider = (Provider) dataCenterModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    this.dataCenterPresenterProvider = DoubleCheck.provider(DataCenterPresenter_Factory.create(bindDataCenterModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Calling inject twice on the same component sets one and the same presenter both times.
   */
  @Override
  public void inject(DataCenterActivity activity) {
    injectDataCenterActivity(activity);
  }

  private DataCenterActivity injectDataCenterActivity(DataCenterActivity instance) {
    DataCenterActivity_MembersInjector.create(dataCenterPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements DataCenterComponent.Builder {
    private DataCenterContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(DataCenterContract.View view) {
      // Rejects null immediately with NullPointerException instead of deferring the failure to
      // build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DataCenterComponent build() {
      // Throws IllegalStateException naming the type whose setter was skipped; for example build()
      // right after appComponent(...) fails here on the view.
      Preconditions.checkBuilderRequirement(view, DataCenterContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDataCenterComponent(appComponent, view);
    }
  }
}
