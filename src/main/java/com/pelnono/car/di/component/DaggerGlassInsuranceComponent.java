/*
 * Supplies the glass-insurance activity with a presenter built from its view and application-wide
 * services. Creation goes only through builder(), which demands both inputs before build() runs
 * initialize(); inject() may then be called repeatedly. The model and presenter providers memoise
 * their results, so a component yields at most one model and one presenter, while each
 * AppComponent-backed provider asks the AppComponent afresh.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.GlassInsuranceContract;
import com.pelnono.car.mvp.model.GlassInsuranceModel;
import com.pelnono.car.mvp.model.GlassInsuranceModel_Factory;
import com.pelnono.car.mvp.presenter.GlassInsurancePresenter;
import com.pelnono.car.mvp.presenter.GlassInsurancePresenter_Factory;
import com.pelnono.car.mvp.ui.activity.admin.GlassInsuranceActivity;
import com.pelnono.car.mvp.ui.activity.admin.GlassInsuranceActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for GlassInsuranceActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerGlassInsuranceComponent implements GlassInsuranceComponent {
  /**
   * Used only by the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoised: the factory runs on the first get() only.
   */
  private Provider<GlassInsuranceModel> glassInsuranceModelProvider;

  /**
   * Shares the cached instance above; the cast changes just the static type.
   */
  private Provider<GlassInsuranceContract.Model> bindGlassInsuranceModelProvider;

  private Provider<GlassInsuranceContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component, made on first request.
   */
  private Provider<GlassInsurancePresenter> glassInsurancePresenterProvider;

  private DaggerGlassInsuranceComponent(AppComponent appComponentParam, GlassInsuranceContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * The only way to obtain this component, since the constructor is private.
   */
  public static GlassInsuranceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The fields are filled in dependency order, because each factory holds the exact provider
   * objects passed to it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final GlassInsuranceContract.View viewParam) {
    // Not cached here; every get() calls the AppComponent.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.glassInsuranceModelProvider = DoubleCheck.provider(GlassInsuranceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindGlassInsuranceModelProvider = (Provider) glassInsuranceModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Gets the model through the cast provider, so presenter and component share one model.
    this.glassInsurancePresenterProvider = DoubleCheck.provider(GlassInsurancePresenter_Factory.create(bindGlassInsuranceModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(GlassInsuranceActivity activity) {
    injectGlassInsuranceActivity(activity);
  }

  private GlassInsuranceActivity injectGlassInsuranceActivity(GlassInsuranceActivity instance) {
    // Because the provider is cached, injecting a second activity with this component hands it the
    // same presenter.
    GlassInsuranceActivity_MembersInjector.create(glassInsurancePresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Setters can be called again; each later call replaces the stored value.
   */
  private static final class Builder implements GlassInsuranceComponent.Builder {
    private GlassInsuranceContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(GlassInsuranceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GlassInsuranceComponent build() {
      Preconditions.checkBuilderRequirement(view, GlassInsuranceContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Reached only when both setters have stored a non-null value.
      return new DaggerGlassInsuranceComponent(appComponent, view);
    }
  }
}
