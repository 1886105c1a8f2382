/*
 * Connects PolicyCarResultActivity to a presenter built from a model, a view and framework
 * objects. The Builder stores the view and the AppComponent, build() validates them and constructs
 * the component, and initialize() sets up providers only. When inject() runs, the presenter
 * provider creates the presenter on its first request, which first creates the model. For example,
 * three inject() calls on one component yield one model and one presenter.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.PolicyCarResultContract;
import com.pelnono.car.mvp.model.PolicyCarResultModel;
import com.pelnono.car.mvp.model.PolicyCarResultModel_Factory;
import com.pelnono.car.mvp.presenter.PolicyCarResultPresenter;
import com.pelnono.car.mvp.presenter.PolicyCarResultPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.easytrain.PolicyCarResultActivity;
import com.pelnono.car.mvp.ui.activity.easytrain.PolicyCarResultActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for PolicyCarResultActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerPolicyCarResultComponent implements PolicyCarResultComponent {
  /**
   * These method references forward each get() to the AppComponent and hold nothing.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PolicyCarResultModel> policyCarResultModelProvider;

  /**
   * The same object as policyCarResultModelProvider, exposed as the contract model the presenter
   * factory takes.
   */
  private Provider<PolicyCarResultContract.Model> bindPolicyCarResultModelProvider;

  /**
   * Wraps the builder's view; every get() returns that instance, not the activity passed to
   * inject().
   */
  private Provider<PolicyCarResultContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter for the component's lifetime, built lazily on the first injection.
   */
  private Provider<PolicyCarResultPresenter> policyCarResultPresenterProvider;

  /**
   * Private; Builder.build() is the only caller and has already rejected unset arguments.
   */
  private DaggerPolicyCarResultComponent(AppComponent appComponentParam, PolicyCarResultContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static PolicyCarResultComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order is required because a factory reads the provider fields it receives at
   * creation; a provider assigned after its user would reach that factory as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PolicyCarResultContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // DoubleCheck caches the first model, so later get() calls return the same object.
    this.policyCarResultModelProvider = DoubleCheck.provider(PolicyCarResultModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast, covered by the unchecked suppression, lets the presenter share the scoped
    // model rather than a separate one.
    this.bindPolicyCarResultModelProvider = (Provider) policyCarResultModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Application goes to both the model factory and this presenter factory, along with the view
    // and three further AppComponent objects.
    this.policyCarResultPresenterProvider = DoubleCheck.provider(PolicyCarResultPresenter_Factory.create(bindPolicyCarResultModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PolicyCarResultActivity activity) {
    // Delegates to the helper and drops the instance it returns.
    injectPolicyCarResultActivity(activity);
  }

  private PolicyCarResultActivity injectPolicyCarResultActivity(PolicyCarResultActivity instance) {
    // Creates an injector per call; it requests the presenter and sets the activity's field.
    PolicyCarResultActivity_MembersInjector.create(policyCarResultPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements PolicyCarResultComponent.Builder {
    private PolicyCarResultContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PolicyCarResultContract.View view) {
      // A null view fails immediately with NullPointerException; a repeated call overwrites.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PolicyCarResultComponent build() {
      // Each check throws IllegalStateException naming the missing type. Building twice gives two
      // components with independent scoped model and presenter.
      Preconditions.checkBuilderRequirement(view, PolicyCarResultContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPolicyCarResultComponent(appComponent, view);
    }
  }
}
