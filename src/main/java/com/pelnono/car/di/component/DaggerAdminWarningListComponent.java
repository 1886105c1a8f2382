/*
 * Builds the dependency graph that gives AdminWarningListActivity its presenter, one graph per
 * component instance. The Builder requires a view and an AppComponent; build() validates them and
 * constructs the component, whose initialize method assigns all providers in dependency order.
 * Repository, Gson, application, error handler, image loader and app manager are read from the
 * AppComponent on demand, while the model and presenter are memoized. The presenter is created on
 * the first inject call, and its construction also creates the model the first time.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.AdminWarningListContract;
import com.pelnono.car.mvp.model.AdminWarningListModel;
import com.pelnono.car.mvp.model.AdminWarningListModel_Factory;
import com.pelnono.car.mvp.presenter.AdminWarningListPresenter;
import com.pelnono.car.mvp.presenter.AdminWarningListPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.admin.AdminWarningListActivity;
import com.pelnono.car.mvp.ui.activity.admin.AdminWarningListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for AdminWarningListActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerAdminWarningListComponent implements AdminWarningListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AdminWarningListModel> adminWarningListModelProvider;

  /**
   * Refers to the memoized model provider through the contract interface, so there is still only
   * one model per component.
   */
  private Provider<AdminWarningListContract.Model> bindAdminWarningListModelProvider;

  private Provider<AdminWarningListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AdminWarningListPresenter> adminWarningListPresenterProvider;

  /**
   * The only call site of initialize, so provider fields are set once and stay fixed for the
   * component's lifetime.
   */
  private DaggerAdminWarningListComponent(AppComponent appComponentParam, AdminWarningListContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AdminWarningListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AdminWarningListContract.View viewParam) {
    // Each get() calls the AppComponent again; no value is cached in this component.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The factory is given the three providers assigned just above, which is why they come first;
    // DoubleCheck makes the first get() build the model and later gets return the same instance,
    // thread-safely.
    this.adminWarningListModelProvider = DoubleCheck.provider(AdminWarningListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Raw cast needing the unchecked suppression; it converts no object, it only retypes the same
    // provider.
    this.bindAdminWarningListModelProvider = (Provider) adminWarningListModelProvider;
    // Always hands back the exact view object passed to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Memoized presenter: the first get() creates it from the bound model, the view and the
    // framework providers; later gets reuse it.
    this.adminWarningListPresenterProvider = DoubleCheck.provider(AdminWarningListPresenter_Factory.create(bindAdminWarningListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AdminWarningListActivity activity) {
    injectAdminWarningListActivity(activity);
  }

  private AdminWarningListActivity injectAdminWarningListActivity(AdminWarningListActivity instance) {
    // A new MembersInjector is created per call, yet it reads the memoized provider, so repeated
    // inject calls assign the same presenter instance.
    AdminWarningListActivity_MembersInjector.create(adminWarningListPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements AdminWarningListComponent.Builder {
    private AdminWarningListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AdminWarningListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException immediately; a repeated call overwrites the
      // stored AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AdminWarningListComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped; every
      // successful build() returns a separate component with its own presenter.
      Preconditions.checkBuilderRequirement(view, AdminWarningListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAdminWarningListComponent(appComponent, view);
    }
  }
}
