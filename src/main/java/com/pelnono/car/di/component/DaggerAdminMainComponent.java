/*
 * Builds and injects the dependencies of AdminMainActivity. A Builder collects the View and the
 * AppComponent, and build() passes them to the private constructor, which wires the providers once
 * in initialize(). The presenter is assembled from the model, the View and AppComponent objects,
 * and inject() supplies it through the activity's members injector. The model and the presenter
 * are cached per component instance.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.AdminMainContract;
import com.pelnono.car.mvp.model.AdminMainModel;
import com.pelnono.car.mvp.model.AdminMainModel_Factory;
import com.pelnono.car.mvp.presenter.AdminMainPresenter;
import com.pelnono.car.mvp.presenter.AdminMainPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.admin.AdminMainActivity;
import com.pelnono.car.mvp.ui.activity.admin.AdminMainActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for AdminMainActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerAdminMainComponent implements AdminMainComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck; the contract-typed field below refers to this same provider, so the
   * presenter gets this model.
   */
  private Provider<AdminMainModel> adminMainModelProvider;

  private Provider<AdminMainContract.Model> bindAdminMainModelProvider;

  private Provider<AdminMainContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AdminMainPresenter> adminMainPresenterProvider;

  /**
   * Private: only Builder.build() creates components, after both inputs have been checked.
   */
  private DaggerAdminMainComponent(AppComponent appComponentParam, AdminMainContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AdminMainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order. Each factory keeps the providers it is handed at
   * create time, so every field it receives must already be set.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AdminMainContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.adminMainModelProvider = DoubleCheck.provider(AdminMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The unchecked cast reuses the memoized model provider under the contract type, rather than
    // creating a separate one.
    this.bindAdminMainModelProvider = (Provider) adminMainModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter provider is cached as well. The first get() constructs the presenter, and
    // later requests through this component reuse it.
    this.adminMainPresenterProvider = DoubleCheck.provider(AdminMainPresenter_Factory.create(bindAdminMainModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AdminMainActivity activity) {
    injectAdminMainActivity(activity);
  }

  private AdminMainActivity injectAdminMainActivity(AdminMainActivity instance) {
    // The injector reads the shared memoized provider, so each inject call on this component hands
    // the activity the same presenter.
    AdminMainActivity_MembersInjector.create(adminMainPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements AdminMainComponent.Builder {
    private AdminMainContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AdminMainContract.View view) {
      // A null View throws NullPointerException at once; a later call replaces an earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AdminMainComponent build() {
      // Throws IllegalStateException if the View or the AppComponent was never set. Each
      // successful build() creates a component with its own cached model and presenter.
      Preconditions.checkBuilderRequirement(view, AdminMainContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAdminMainComponent(appComponent, view);
    }
  }
}
