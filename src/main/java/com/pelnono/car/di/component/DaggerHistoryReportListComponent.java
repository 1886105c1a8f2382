/*
 * Wires the history report list activity to its presenter and model. A builder demands both a view
 * and an AppComponent, then calls the private constructor, which only connects providers. The
 * presenter provider depends on the model provider, the view provider and five AppComponent-backed
 * providers; asking it for an instance also builds the model when none exists yet. Both the model
 * and the presenter are cached per component, so one component always hands out one model and one
 * presenter.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.HistoryReportListContract;
import com.pelnono.car.mvp.model.HistoryReportListModel;
import com.pelnono.car.mvp.model.HistoryReportListModel_Factory;
import com.pelnono.car.mvp.presenter.HistoryReportListPresenter;
import com.pelnono.car.mvp.presenter.HistoryReportListPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.HistoryReportListActivity;
import com.pelnono.car.mvp.ui.activity.golo.HistoryReportListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for HistoryReportListActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerHistoryReportListComponent implements HistoryReportListComponent {
  /**
   * AppComponent accessors are wrapped as providers instead of being called here, so nothing from
   * the AppComponent is fetched until a model or presenter is built.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<HistoryReportListModel> historyReportListModelProvider;

  /**
   * Alias of historyReportListModelProvider under the contract interface. Both fields refer to one
   * provider object and so to one cached model.
   */
  private Provider<HistoryReportListContract.Model> bindHistoryReportListModelProvider;

  private Provider<HistoryReportListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HistoryReportListPresenter> historyReportListPresenterProvider;

  /**
   * Private; instances come only through builder().build(), after both inputs have been checked.
   */
  private DaggerHistoryReportListComponent(AppComponent appComponentParam, HistoryReportListContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static HistoryReportListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final HistoryReportListContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // DoubleCheck makes the model a per-component single instance, built on the first get() and
    // reused afterward.
    this.historyReportListModelProvider = DoubleCheck.provider(HistoryReportListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindHistoryReportListModelProvider = (Provider) historyReportListModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Also cached. Every inject on this component, and any other get(), receives the same
    // presenter.
    this.historyReportListPresenterProvider = DoubleCheck.provider(HistoryReportListPresenter_Factory.create(bindHistoryReportListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(HistoryReportListActivity activity) {
    injectHistoryReportListActivity(activity);
  }

  private HistoryReportListActivity injectHistoryReportListActivity(HistoryReportListActivity instance) {
    // Assigns the presenter from the provider to the activity's injected member. The first such
    // call builds the model and presenter.
    HistoryReportListActivity_MembersInjector.create(historyReportListPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements HistoryReportListComponent.Builder {
    private HistoryReportListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(HistoryReportListContract.View view) {
      // Throws NullPointerException on null. A later call overwrites the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HistoryReportListComponent build() {
      // Throws IllegalStateException if view() was never called. The next line applies the same
      // check to appComponent.
      Preconditions.checkBuilderRequirement(view, HistoryReportListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHistoryReportListComponent(appComponent, view);
    }
  }
}
