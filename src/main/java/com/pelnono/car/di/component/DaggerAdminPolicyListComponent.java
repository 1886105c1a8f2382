/*
 * Supplies AdminPolicyListActivity with its presenter through a provider graph that each component
 * instance builds once. Callers go through builder(), set the view and the AppComponent, then
 * build(), which checks both and hands them to the private constructor. initialize wires framework
 * providers as pass-through calls to the AppComponent and wraps the model and presenter factories
 * so each is created only once per component. Creation is lazy: the first inject call triggers
 * construction of the presenter and, through it, the model.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.AdminPolicyListContract;
import com.pelnono.car.mvp.model.AdminPolicyListModel;
import com.pelnono.car.mvp.model.AdminPolicyListModel_Factory;
import com.pelnono.car.mvp.presenter.AdminPolicyListPresenter;
import com.pelnono.car.mvp.presenter.AdminPolicyListPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.admin.AdminPolicyListActivity;
import com.pelnono.car.mvp.ui.activity.admin.AdminPolicyListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for AdminPolicyListActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerAdminPolicyListComponent implements AdminPolicyListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AdminPolicyListModel> adminPolicyListModelProvider;

  /**
   * Alias of the memoized model provider under the contract type, so the presenter and any other
   * consumer share one model.
   */
  private Provider<AdminPolicyListContract.Model> bindAdminPolicyListModelProvider;

  private Provider<AdminPolicyListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AdminPolicyListPresenter> adminPolicyListPresenterProvider;

  /**
   * initialize runs only here, so the provider fields are assigned exactly once and never change
   * afterwards.
   */
  private DaggerAdminPolicyListComponent(AppComponent appComponentParam, AdminPolicyListContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AdminPolicyListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AdminPolicyListContract.View viewParam) {
    // These delegate to the AppComponent on each get(), returning whatever it returns at that
    // moment rather than a copy held here.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Order matters: the repository, Gson and application providers are assigned first because the
    // model factory is handed their current values; DoubleCheck then makes the first get() create
    // the model and later calls reuse it.
    this.adminPolicyListModelProvider = DoubleCheck.provider(AdminPolicyListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Unchecked raw cast reusing the model provider as the contract provider; it yields the same
    // object, not a new one.
    this.bindAdminPolicyListModelProvider = (Provider) adminPolicyListModelProvider;
    // The view from the builder, returned unchanged by every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The first get() builds the presenter once and caches it; the model provider it receives is
    // the shared memoized one.
    this.adminPolicyListPresenterProvider = DoubleCheck.provider(AdminPolicyListPresenter_Factory.create(bindAdminPolicyListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AdminPolicyListActivity activity) {
    injectAdminPolicyListActivity(activity);
  }

  private AdminPolicyListActivity injectAdminPolicyListActivity(AdminPolicyListActivity instance) {
    // Each call makes a new MembersInjector over the memoized provider, so every injected activity
    // gets the same presenter from this component.
    AdminPolicyListActivity_MembersInjector.create(adminPolicyListPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements AdminPolicyListComponent.Builder {
    private AdminPolicyListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AdminPolicyListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately with a NullPointerException instead of surfacing later at
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AdminPolicyListComponent build() {
      // Both setters must have been called; otherwise this throws IllegalStateException naming the
      // missing type, and no component is created.
      Preconditions.checkBuilderRequirement(view, AdminPolicyListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAdminPolicyListComponent(appComponent, view);
    }
  }
}
