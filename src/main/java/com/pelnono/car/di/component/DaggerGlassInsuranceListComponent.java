/*
 * Prepares the glass-insurance list activity by building its presenter and injecting it. The
 * builder gathers the view and the AppComponent, build() verifies both, and the constructor's
 * initialize() links AppComponent accessors, a cached model and a cached presenter into one
 * provider chain. inject() then lets the activity's members injector pull the presenter from that
 * chain, so all injections through one component share a single model and presenter.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.GlassInsuranceListContract;
import com.pelnono.car.mvp.model.GlassInsuranceListModel;
import com.pelnono.car.mvp.model.GlassInsuranceListModel_Factory;
import com.pelnono.car.mvp.presenter.GlassInsuranceListPresenter;
import com.pelnono.car.mvp.presenter.GlassInsuranceListPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.admin.GlassInsuranceListActivity;
import com.pelnono.car.mvp.ui.activity.admin.GlassInsuranceListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for GlassInsuranceListActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerGlassInsuranceListComponent implements GlassInsuranceListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * One provider serves both factories, so model and presenter receive the same AppComponent
   * accessor.
   */
  private Provider<Application> applicationProvider;

  /**
   * The first get() runs the model factory; later ones return that model.
   */
  private Provider<GlassInsuranceListModel> glassInsuranceListModelProvider;

  /**
   * Same cached provider as above under the contract type; an unchecked raw cast links them.
   */
  private Provider<GlassInsuranceListContract.Model> bindGlassInsuranceListModelProvider;

  /**
   * Always yields the builder's view.
   */
  private Provider<GlassInsuranceListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GlassInsuranceListPresenter> glassInsuranceListPresenterProvider;

  /**
   * Only build() calls this, after checking both arguments.
   */
  private DaggerGlassInsuranceListComponent(AppComponent appComponentParam, GlassInsuranceListContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static GlassInsuranceListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each later factory captures earlier fields, so the assignments must stay in this order.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final GlassInsuranceListContract.View viewParam) {
    // A method reference: the AppComponent is asked again on every get().
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.glassInsuranceListModelProvider = DoubleCheck.provider(GlassInsuranceListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindGlassInsuranceListModelProvider = (Provider) glassInsuranceListModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // No presenter exists until the first get(), and later gets return that one.
    this.glassInsuranceListPresenterProvider = DoubleCheck.provider(GlassInsuranceListPresenter_Factory.create(bindGlassInsuranceListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(GlassInsuranceListActivity activity) {
    // Can be repeated; the cached presenter makes repeat calls set the same instance.
    injectGlassInsuranceListActivity(activity);
  }

  private GlassInsuranceListActivity injectGlassInsuranceListActivity(GlassInsuranceListActivity instance) {
    // Two activities injected through this component end up holding one presenter.
    GlassInsuranceListActivity_MembersInjector.create(glassInsuranceListPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements GlassInsuranceListComponent.Builder {
    private GlassInsuranceListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(GlassInsuranceListContract.View view) {
      // A null view fails here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GlassInsuranceListComponent build() {
      // Missing input throws IllegalStateException naming the type.
      Preconditions.checkBuilderRequirement(view, GlassInsuranceListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGlassInsuranceListComponent(appComponent, view);
    }
  }
}
