/*
 * Supplies BTTestActivity with its presenter through a provider graph built once per component
 * instance. Callers use builder(), supply the view and the AppComponent, and call build(), which
 * validates both before constructing the component. initialize makes the framework objects
 * pass-through providers and memoizes the model and presenter so one of each serves every
 * injection. The first inject call is what triggers their construction.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.BTTestContract;
import com.pelnono.car.mvp.model.BTTestModel;
import com.pelnono.car.mvp.model.BTTestModel_Factory;
import com.pelnono.car.mvp.presenter.BTTestPresenter;
import com.pelnono.car.mvp.presenter.BTTestPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.control.BTTestActivity;
import com.pelnono.car.mvp.ui.activity.control.BTTestActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for BTTestActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerBTTestComponent implements BTTestComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BTTestModel> bTTestModelProvider;

  /**
   * Same memoized provider as bTTestModelProvider, typed as the contract interface, so only one
   * model exists.
   */
  private Provider<BTTestContract.Model> bindBTTestModelProvider;

  private Provider<BTTestContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BTTestPresenter> bTTestPresenterProvider;

  /**
   * initialize runs only from this constructor, fixing the provider fields for the component's
   * lifetime.
   */
  private DaggerBTTestComponent(AppComponent appComponentParam, BTTestContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static BTTestComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final BTTestContract.View viewParam) {
    // Each get() calls back into the AppComponent; nothing is cached in this component.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The three providers above are passed into the factory, so they must already be assigned;
    // DoubleCheck builds the model on first get() and reuses it afterwards.
    this.bTTestModelProvider = DoubleCheck.provider(BTTestModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Unchecked raw cast retyping the provider; no new model results.
    this.bindBTTestModelProvider = (Provider) bTTestModelProvider;
    // Returns exactly the builder's view on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The first get() constructs and caches the presenter, creating the shared model too if it is
    // not there yet.
    this.bTTestPresenterProvider = DoubleCheck.provider(BTTestPresenter_Factory.create(bindBTTestModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BTTestActivity activity) {
    injectBTTestActivity(activity);
  }

  private BTTestActivity injectBTTestActivity(BTTestActivity instance) {
    // A fresh MembersInjector per call, fed from the memoized provider, so repeated injections set
    // one presenter.
    BTTestActivity_MembersInjector.create(bTTestPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements BTTestComponent.Builder {
    private BTTestContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BTTestContract.View view) {
      // Null is rejected here with NullPointerException; a second call replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BTTestComponent build() {
      // A missing view or AppComponent throws IllegalStateException naming its type; each
      // successful build() creates its own graph.
      Preconditions.checkBuilderRequirement(view, BTTestContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBTTestComponent(appComponent, view);
    }
  }
}
