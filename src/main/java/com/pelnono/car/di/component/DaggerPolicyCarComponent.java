/*
 * Provides PolicyCarActivity with a presenter through a small provider graph. The caller supplies
 * a view and an AppComponent to the Builder and calls build(), and the constructor's initialize()
 * links providers without instantiating anything. The first inject() asks the presenter provider
 * for its value, which builds the model and then the presenter; later injections reuse both.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.PolicyCarContract;
import com.pelnono.car.mvp.model.PolicyCarModel;
import com.pelnono.car.mvp.model.PolicyCarModel_Factory;
import com.pelnono.car.mvp.presenter.PolicyCarPresenter;
import com.pelnono.car.mvp.presenter.PolicyCarPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.easytrain.PolicyCarActivity;
import com.pelnono.car.mvp.ui.activity.easytrain.PolicyCarActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for PolicyCarActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerPolicyCarComponent implements PolicyCarComponent {
  /**
   * Each get() on these method references calls the AppComponent again instead of caching.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PolicyCarModel> policyCarModelProvider;

  /**
   * Points at the same provider as policyCarModelProvider, viewed as the contract model.
   */
  private Provider<PolicyCarContract.Model> bindPolicyCarModelProvider;

  /**
   * Always yields the builder's view, independent of the activity being injected.
   */
  private Provider<PolicyCarContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoizes the presenter, so every activity injected by one component shares it.
   */
  private Provider<PolicyCarPresenter> policyCarPresenterProvider;

  /**
   * Only Builder.build() reaches this constructor, after it has checked both arguments.
   */
  private DaggerPolicyCarComponent(AppComponent appComponentParam, PolicyCarContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static PolicyCarComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Factories take the current provider field values when created, so every input is assigned
   * above the factory that uses it; otherwise null would be captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PolicyCarContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The model is made on the first get() and then reused for the component's lifetime.
    this.policyCarModelProvider = DoubleCheck.provider(PolicyCarModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The unchecked raw cast shares the scoped provider, so the presenter and the model alias stay
    // on one instance.
    this.bindPolicyCarModelProvider = (Provider) policyCarModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter factory gets the contract model, the view, and the error handler, application,
    // image loader and app manager from the AppComponent.
    this.policyCarPresenterProvider = DoubleCheck.provider(PolicyCarPresenter_Factory.create(bindPolicyCarModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PolicyCarActivity activity) {
    injectPolicyCarActivity(activity);
  }

  private PolicyCarActivity injectPolicyCarActivity(PolicyCarActivity instance) {
    // A fresh injector per call asks the presenter provider for its instance and assigns it to the
    // activity.
    PolicyCarActivity_MembersInjector.create(policyCarPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements PolicyCarComponent.Builder {
    private PolicyCarContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PolicyCarContract.View view) {
      // checkNotNull throws NullPointerException on null; a later call replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PolicyCarComponent build() {
      // An unset view or AppComponent makes build() throw IllegalStateException; each success
      // yields a separate component with its own model and presenter.
      Preconditions.checkBuilderRequirement(view, PolicyCarContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPolicyCarComponent(appComponent, view);
    }
  }
}
