/*
 * Builds and injects the presenter of PayOrderActivity. The Builder gathers a view and an
 * AppComponent, build() checks them and calls the private constructor, and initialize() links
 * factories and providers. Only inject() causes creation: it asks for the presenter, whose factory
 * asks for the model. The model is therefore built first, and this component then reuses both.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.PayOrderContract;
import com.pelnono.car.mvp.model.PayOrderModel;
import com.pelnono.car.mvp.model.PayOrderModel_Factory;
import com.pelnono.car.mvp.presenter.PayOrderPresenter;
import com.pelnono.car.mvp.presenter.PayOrderPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.mall.PayOrderActivity;
import com.pelnono.car.mvp.ui.activity.mall.PayOrderActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for PayOrderActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerPayOrderComponent implements PayOrderComponent {
  /**
   * Delegates straight to the AppComponent on each get(); this class keeps no instance.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PayOrderModel> payOrderModelProvider;

  /**
   * The same provider as payOrderModelProvider, typed as the contract model.
   */
  private Provider<PayOrderContract.Model> bindPayOrderModelProvider;

  /**
   * Holds the builder's view and returns it on every get().
   */
  private Provider<PayOrderContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * A single presenter per component: a second inject() receives the first presenter, not a new
   * one.
   */
  private Provider<PayOrderPresenter> payOrderPresenterProvider;

  private DaggerPayOrderComponent(AppComponent appComponentParam, PayOrderContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static PayOrderComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields at creation, so its inputs are assigned first;
   * swapping lines would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PayOrderContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Memoized: the model is constructed on the first get() and returned unchanged after that.
    this.payOrderModelProvider = DoubleCheck.provider(PayOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This raw cast is why the unchecked suppression is needed. Routing the presenter through it
    // keeps one model per component.
    this.bindPayOrderModelProvider = (Provider) payOrderModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Six providers go to the presenter factory; the application provider is the same one the
    // model factory received.
    this.payOrderPresenterProvider = DoubleCheck.provider(PayOrderPresenter_Factory.create(bindPayOrderModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PayOrderActivity activity) {
    // The injected instance returned by the helper is discarded.
    injectPayOrderActivity(activity);
  }

  private PayOrderActivity injectPayOrderActivity(PayOrderActivity instance) {
    // A new injector is made on each call; its get() on the presenter provider triggers
    // construction on first use.
    PayOrderActivity_MembersInjector.create(payOrderPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements PayOrderComponent.Builder {
    private PayOrderContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PayOrderContract.View view) {
      // A null throws NullPointerException at once; repeat calls keep only the last view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PayOrderComponent build() {
      // Missing values throw IllegalStateException with the type name. Success returns a new
      // component with separate scoped instances.
      Preconditions.checkBuilderRequirement(view, PayOrderContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPayOrderComponent(appComponent, view);
    }
  }
}
