/*
 * Wires SelectCarActivity to a presenter through a chain of providers. builder() collects the view
 * and the AppComponent, build() checks both, and the constructor links providers without building
 * anything. The presenter and model are first created when inject() reads the presenter provider.
 * Calls into the AppComponent happen each time a provider in that chain is asked, while the model
 * and presenter are cached once per component.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.SelectCarContract;
import com.pelnono.car.mvp.model.SelectCarModel;
import com.pelnono.car.mvp.model.SelectCarModel_Factory;
import com.pelnono.car.mvp.presenter.SelectCarPresenter;
import com.pelnono.car.mvp.presenter.SelectCarPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.home.SelectCarActivity;
import com.pelnono.car.mvp.ui.activity.home.SelectCarActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for SelectCarActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerSelectCarComponent implements SelectCarComponent {
  /**
   * A method reference, not a cache: each get() asks the AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck wraps the factory so that one model is built on first use and then reused for this
   * component's lifetime.
   */
  private Provider<SelectCarModel> selectCarModelProvider;

  /**
   * Aliases the scoped provider above under the contract type.
   */
  private Provider<SelectCarContract.Model> bindSelectCarModelProvider;

  /**
   * Returns the exact view passed to the builder on every get().
   */
  private Provider<SelectCarContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Scoped like the model, so repeated injections share one presenter.
   */
  private Provider<SelectCarPresenter> selectCarPresenterProvider;

  private DaggerSelectCarComponent(AppComponent appComponentParam, SelectCarContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call returns a new, empty builder. A component built from it gets its own model and
   * presenter.
   */
  public static SelectCarComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Only stores providers; the first real construction waits until inject().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final SelectCarContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Depends on the three AppComponent-backed fields assigned just before, so they must stay
    // above this line.
    this.selectCarModelProvider = DoubleCheck.provider(SelectCarModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Unchecked raw cast: the concrete model provider serves as the interface provider without a
    // second cache.
    this.bindSelectCarModelProvider = (Provider) selectCarModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Built last because it consumes the model, view, error handler, Application, image loader and
    // app manager providers set above.
    this.selectCarPresenterProvider = DoubleCheck.provider(SelectCarPresenter_Factory.create(bindSelectCarModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Fills the activity's injected members. Calling it twice on one component hands over the same
   * presenter both times.
   */
  @Override
  public void inject(SelectCarActivity activity) {
    injectSelectCarActivity(activity);
  }

  private SelectCarActivity injectSelectCarActivity(SelectCarActivity instance) {
    SelectCarActivity_MembersInjector.create(selectCarPresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Holds the view and AppComponent until build(). Neither value may be null.
   */
  private static final class Builder implements SelectCarComponent.Builder {
    private SelectCarContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SelectCarContract.View view) {
      // Rejects null immediately, so a bad argument fails at the call site.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SelectCarComponent build() {
      // Each check throws IllegalStateException if its setter was skipped. The view is checked
      // first, so a builder missing both reports the view.
      Preconditions.checkBuilderRequirement(view, SelectCarContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Argument order follows the constructor, AppComponent first.
      return new DaggerSelectCarComponent(appComponent, view);
    }
  }
}
