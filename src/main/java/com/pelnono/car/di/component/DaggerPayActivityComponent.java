/*
 * Supplies PayActivityActivity with its presenter. Builder methods store a view and an
 * AppComponent, and build() verifies both and creates the component. Its initialize() connects
 * providers without creating anything. On inject(), the presenter provider builds the presenter on
 * first use from the cached model, the stored view and objects pulled from the AppComponent, then
 * hands out that same presenter afterwards.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.PayActivityContract;
import com.pelnono.car.mvp.model.PayActivityModel;
import com.pelnono.car.mvp.model.PayActivityModel_Factory;
import com.pelnono.car.mvp.presenter.PayActivityPresenter;
import com.pelnono.car.mvp.presenter.PayActivityPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.home.PayActivityActivity;
import com.pelnono.car.mvp.ui.activity.home.PayActivityActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for PayActivityActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerPayActivityComponent implements PayActivityComponent {
  /**
   * These are method-reference providers: every get() is a new call into the AppComponent, and no
   * copy is kept here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PayActivityModel> payActivityModelProvider;

  /**
   * Aliases payActivityModelProvider under the contract model type that the presenter factory
   * takes.
   */
  private Provider<PayActivityContract.Model> bindPayActivityModelProvider;

  /**
   * Fixed to the view passed to the builder; inject() never changes it.
   */
  private Provider<PayActivityContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Caches the presenter, so for one component any number of inject() calls yields one presenter
   * and one model.
   */
  private Provider<PayActivityPresenter> payActivityPresenterProvider;

  /**
   * The constructor is private, so components come only from Builder.build().
   */
  private DaggerPayActivityComponent(AppComponent appComponentParam, PayActivityContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static PayActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The factories read provider fields as they are created, so each dependency
   * must be assigned above its user or null is captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PayActivityContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // DoubleCheck turns the factory into a single instance per component, built on the first
    // get().
    this.payActivityModelProvider = DoubleCheck.provider(PayActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindPayActivityModelProvider = (Provider) payActivityModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter factory receives the contract model, the view and four AppComponent providers,
    // including the application provider that the model also uses.
    this.payActivityPresenterProvider = DoubleCheck.provider(PayActivityPresenter_Factory.create(bindPayActivityModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PayActivityActivity activity) {
    injectPayActivityActivity(activity);
  }

  private PayActivityActivity injectPayActivityActivity(PayActivityActivity instance) {
    // Each call makes a new injector that reads the presenter provider and writes the activity's
    // field; inject() ignores the returned instance.
    PayActivityActivity_MembersInjector.create(payActivityPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements PayActivityComponent.Builder {
    private PayActivityContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PayActivityContract.View view) {
      // checkNotNull throws NullPointerException for null; later calls overwrite the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PayActivityComponent build() {
      // build() throws IllegalStateException naming whichever type was not set. Two build() calls
      // give two components that share no model or presenter.
      Preconditions.checkBuilderRequirement(view, PayActivityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPayActivityComponent(appComponent, view);
    }
  }
}
