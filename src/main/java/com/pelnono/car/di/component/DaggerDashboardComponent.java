/*
 * Builds the object graph for DashboardActivity. The caller sets the view and the AppComponent on
 * Builder and calls build, which checks both and constructs this component; initialize then links
 * the providers once. The model needs three AppComponent accessors, and the presenter needs the
 * model binding, the view and four accessors. inject passes the presenter provider to the
 * activity's members injector, which is the first point where anything is actually created.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.DashboardContract;
import com.pelnono.car.mvp.model.DashboardModel;
import com.pelnono.car.mvp.model.DashboardModel_Factory;
import com.pelnono.car.mvp.presenter.DashboardPresenter;
import com.pelnono.car.mvp.presenter.DashboardPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.home.DashboardActivity;
import com.pelnono.car.mvp.ui.activity.home.DashboardActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for DashboardActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerDashboardComponent implements DashboardComponent {
  /**
   * A method reference, not a cached value: every get calls appComponentParam.repositoryManager()
   * again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<DashboardModel> dashboardModelProvider;

  private Provider<DashboardContract.Model> bindDashboardModelProvider;

  private Provider<DashboardContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DashboardPresenter> dashboardPresenterProvider;

  private DaggerDashboardComponent(AppComponent appComponentParam, DashboardContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static DashboardComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The sequence is fixed by data flow: a factory keeps the providers it is given at creation, so
   * the model line must follow the three accessor lines and the presenter line must come last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final DashboardContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.dashboardModelProvider = DoubleCheck.provider(DashboardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Same provider object as dashboardModelProvider, cast raw since Provider<DashboardModel> is
    // not a Provider<DashboardContract.Model> in Java generics; the suppressed unchecked warning
    // comes from this cast.
    this.bindDashboardModelProvider = (Provider) dashboardModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Cached, so the presenter and through it the model are built on the first request and then
    // kept for this component's lifetime.
    this.dashboardPresenterProvider = DoubleCheck.provider(DashboardPresenter_Factory.create(bindDashboardModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(DashboardActivity activity) {
    injectDashboardActivity(activity);
  }

  private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
    DashboardActivity_MembersInjector.create(dashboardPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements DashboardComponent.Builder {
    private DashboardContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(DashboardContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DashboardComponent build() {
      // If view(...) or appComponent(...) was never called, the matching check throws an
      // IllegalStateException that names the missing type.
      Preconditions.checkBuilderRequirement(view, DashboardContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDashboardComponent(appComponent, view);
    }
  }
}
