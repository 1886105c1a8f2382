/*
 * Supplies the history report detail activity with its presenter. Builder input, consisting of a
 * view and an AppComponent, is validated and passed to a private constructor. The constructor
 * links providers: framework objects come through AppComponent accessors, the view through a
 * fixed-instance provider, and the model and presenter through cached factories. inject is the
 * only public entry that causes objects to be built.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.HistoryReportDetailContract;
import com.pelnono.car.mvp.model.HistoryReportDetailModel;
import com.pelnono.car.mvp.model.HistoryReportDetailModel_Factory;
import com.pelnono.car.mvp.presenter.HistoryReportDetailPresenter;
import com.pelnono.car.mvp.presenter.HistoryReportDetailPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.HistoryReportDetailActivity;
import com.pelnono.car.mvp.ui.activity.golo.HistoryReportDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for HistoryReportDetailActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerHistoryReportDetailComponent implements HistoryReportDetailComponent {
  /**
   * Calls appComponentParam.repositoryManager() each time get() is invoked. Whether that returns a
   * shared object depends on the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached model provider. After its first get(), later calls return the stored instance.
   */
  private Provider<HistoryReportDetailModel> historyReportDetailModelProvider;

  private Provider<HistoryReportDetailContract.Model> bindHistoryReportDetailModelProvider;

  private Provider<HistoryReportDetailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HistoryReportDetailPresenter> historyReportDetailPresenterProvider;

  private DaggerHistoryReportDetailComponent(AppComponent appComponentParam, HistoryReportDetailContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static HistoryReportDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Unchecked only because of the raw Provider cast below. The remaining steps build providers in
   * dependency order: model inputs, model, view, presenter inputs, presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final HistoryReportDetailContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Trace for two inject calls. On the first, the presenter provider is empty, so its factory
    // runs and asks this provider for the model, which is built and stored. On the second, both
    // are already stored and no factory code runs.
    this.historyReportDetailModelProvider = DoubleCheck.provider(HistoryReportDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindHistoryReportDetailModelProvider = (Provider) historyReportDetailModelProvider;
    // Wraps the builder's view so it can be passed where a Provider is required. Every get()
    // yields that same view.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // applicationProvider is handed to both the model and the presenter factories. Each lookup
    // calls the AppComponent again.
    this.historyReportDetailPresenterProvider = DoubleCheck.provider(HistoryReportDetailPresenter_Factory.create(bindHistoryReportDetailModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(HistoryReportDetailActivity activity) {
    injectHistoryReportDetailActivity(activity);
  }

  private HistoryReportDetailActivity injectHistoryReportDetailActivity(HistoryReportDetailActivity instance) {
    // The members injector is recreated on each call but reads the same cached presenter provider,
    // so the activity receives the shared presenter.
    HistoryReportDetailActivity_MembersInjector.create(historyReportDetailPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements HistoryReportDetailComponent.Builder {
    private HistoryReportDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(HistoryReportDetailContract.View view) {
      // A null view throws NullPointerException here.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HistoryReportDetailComponent build() {
      // Fails with IllegalStateException when view() was not called. The next line does the same
      // for appComponent().
      Preconditions.checkBuilderRequirement(view, HistoryReportDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHistoryReportDetailComponent(appComponent, view);
    }
  }
}
