/*
 * Builds and injects the presenter for SelectCarModelActivity. The path runs builder(), then
 * view() and appComponent(), then build(), which checks both and calls the private constructor,
 * and later inject(). Construction is lazy: initialize() only links providers, and the first
 * inject() triggers creation of the presenter and, through it, the model. Services reached through
 * AppComponent are fetched from it on each provider call rather than stored here.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.SelectCarModelContract;
import com.pelnono.car.mvp.model.SelectCarModelModel;
import com.pelnono.car.mvp.model.SelectCarModelModel_Factory;
import com.pelnono.car.mvp.presenter.SelectCarModelPresenter;
import com.pelnono.car.mvp.presenter.SelectCarModelPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.home.SelectCarModelActivity;
import com.pelnono.car.mvp.ui.activity.home.SelectCarModelActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for SelectCarModelActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerSelectCarModelComponent implements SelectCarModelComponent {
  /**
   * Forwards to AppComponent.repositoryManager() on each get(); whatever caching exists lives
   * there.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * One model per component: the first get() constructs it, and every later get() returns that
   * instance.
   */
  private Provider<SelectCarModelModel> selectCarModelModelProvider;

  /**
   * Holds the same provider object as the field above under the contract interface type, so both
   * fields yield an identical model.
   */
  private Provider<SelectCarModelContract.Model> bindSelectCarModelModelProvider;

  /**
   * Never null, since the builder refused a null view.
   */
  private Provider<SelectCarModelContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The component's single presenter, created on the first get().
   */
  private Provider<SelectCarModelPresenter> selectCarModelPresenterProvider;

  /**
   * Reached only through Builder.build(), after both inputs have been verified.
   */
  private DaggerSelectCarModelComponent(AppComponent appComponentParam, SelectCarModelContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static SelectCarModelComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before the factory that consumes it, since factories keep the
   * references they receive. The model line needs the three lines above it, and the presenter line
   * needs everything before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final SelectCarModelContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.selectCarModelModelProvider = DoubleCheck.provider(SelectCarModelModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast avoids a second scoped wrapper. A separate DoubleCheck here would let the
    // interface and the concrete type each get their own model.
    this.bindSelectCarModelModelProvider = (Provider) selectCarModelModelProvider;
    // Makes the view usable wherever a provider is expected.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Six inputs, in the order the presenter factory expects them.
    this.selectCarModelPresenterProvider = DoubleCheck.provider(SelectCarModelPresenter_Factory.create(bindSelectCarModelModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Injects the activity. The presenter, and the model inside it, exist only after the first call.
   */
  @Override
  public void inject(SelectCarModelActivity activity) {
    injectSelectCarModelActivity(activity);
  }

  private SelectCarModelActivity injectSelectCarModelActivity(SelectCarModelActivity instance) {
    // Asks the presenter provider for its instance, so repeated calls reuse the cached presenter.
    SelectCarModelActivity_MembersInjector.create(selectCarModelPresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Mutable holder for the two required inputs. Calling a setter again overwrites the earlier
   * value.
   */
  private static final class Builder implements SelectCarModelComponent.Builder {
    private SelectCarModelContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SelectCarModelContract.View view) {
      // Null here throws a NullPointerException at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SelectCarModelComponent build() {
      // Throws IllegalStateException when view() or appComponent() was never called, so a
      // half-configured builder cannot produce a component.
      Preconditions.checkBuilderRequirement(view, SelectCarModelContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Returns a new component each call, so building twice yields two separate presenters.
      return new DaggerSelectCarModelComponent(appComponent, view);
    }
  }
}
