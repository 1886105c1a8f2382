/*
 * Connects ViolationQueryActivity to its presenter. Callers set the view and the AppComponent on
 * the builder, build() checks both and calls the constructor, and initialize wires AppComponent
 * accessors into a memoized model and a memoized presenter. Construction of those two objects is
 * deferred until inject asks the presenter provider for a value; after that the same instances are
 * returned for as long as the component lives.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.ViolationQueryContract;
import com.pelnono.car.mvp.model.ViolationQueryModel;
import com.pelnono.car.mvp.model.ViolationQueryModel_Factory;
import com.pelnono.car.mvp.presenter.ViolationQueryPresenter;
import com.pelnono.car.mvp.presenter.ViolationQueryPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.home.ViolationQueryActivity;
import com.pelnono.car.mvp.ui.activity.home.ViolationQueryActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for ViolationQueryActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerViolationQueryComponent implements ViolationQueryComponent {
  /**
   * Each get() forwards to AppComponent.repositoryManager(); the result is not stored here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck builds the model once, on the first get(), and returns it from then on.
   */
  private Provider<ViolationQueryModel> violationQueryModelProvider;

  /**
   * Shares the model provider above, seen through the contract's Model type.
   */
  private Provider<ViolationQueryContract.Model> bindViolationQueryModelProvider;

  private Provider<ViolationQueryContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ViolationQueryPresenter> violationQueryPresenterProvider;

  private DaggerViolationQueryComponent(AppComponent appComponentParam, ViolationQueryContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * A new Builder per call; builders are not shared between components.
   */
  public static ViolationQueryComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ViolationQueryContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.violationQueryModelProvider = DoubleCheck.provider(ViolationQueryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Unchecked raw cast: the Model binding uses the same memoized provider, so the presenter
    // receives exactly the model violationQueryModelProvider holds.
    this.bindViolationQueryModelProvider = (Provider) violationQueryModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    this.violationQueryPresenterProvider = DoubleCheck.provider(ViolationQueryPresenter_Factory.create(bindViolationQueryModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ViolationQueryActivity activity) {
    injectViolationQueryActivity(activity);
  }

  private ViolationQueryActivity injectViolationQueryActivity(ViolationQueryActivity instance) {
    // The presenter is created during the first inject; later inject calls through the same
    // component reuse it.
    ViolationQueryActivity_MembersInjector.create(violationQueryPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements ViolationQueryComponent.Builder {
    private ViolationQueryContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ViolationQueryContract.View view) {
      // A null view throws NullPointerException immediately; the latest call wins if view(...) is
      // called twice.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ViolationQueryComponent build() {
      // build() throws IllegalStateException unless both view(...) and appComponent(...) were
      // called.
      Preconditions.checkBuilderRequirement(view, ViolationQueryContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerViolationQueryComponent(appComponent, view);
    }
  }
}
