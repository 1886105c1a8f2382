/*
 * Produces the presenter that PreBuyGoodsActivity receives on injection. A view and an
 * AppComponent are set on the Builder, and build() checks them and calls the constructor, whose
 * initialize() only wires providers. The first inject() makes the presenter provider build the
 * model, then the presenter from that model, the view and AppComponent objects; further injections
 * reuse both instances.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.PreBuyGoodsContract;
import com.pelnono.car.mvp.model.PreBuyGoodsModel;
import com.pelnono.car.mvp.model.PreBuyGoodsModel_Factory;
import com.pelnono.car.mvp.presenter.PreBuyGoodsPresenter;
import com.pelnono.car.mvp.presenter.PreBuyGoodsPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.easytrain.PreBuyGoodsActivity;
import com.pelnono.car.mvp.ui.activity.easytrain.PreBuyGoodsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for PreBuyGoodsActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerPreBuyGoodsComponent implements PreBuyGoodsComponent {
  /**
   * These read from the AppComponent on every get(), since method references store no value.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PreBuyGoodsModel> preBuyGoodsModelProvider;

  /**
   * Aliases preBuyGoodsModelProvider under the contract model type.
   */
  private Provider<PreBuyGoodsContract.Model> bindPreBuyGoodsModelProvider;

  /**
   * Returns the builder's view every time, regardless of the activity injected.
   */
  private Provider<PreBuyGoodsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds one presenter per component, shared by every inject() call.
   */
  private Provider<PreBuyGoodsPresenter> preBuyGoodsPresenterProvider;

  /**
   * Reached only from Builder.build(), which checks that both arguments were set.
   */
  private DaggerPreBuyGoodsComponent(AppComponent appComponentParam, PreBuyGoodsContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static PreBuyGoodsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Because each factory takes the provider fields' values when it is created, every dependency is
   * assigned above its consumer; reordering would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PreBuyGoodsContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Builds the model lazily on the first get() and keeps it for this component.
    this.preBuyGoodsModelProvider = DoubleCheck.provider(PreBuyGoodsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast, hence the unchecked suppression, keeps the presenter on the single scoped
    // model.
    this.bindPreBuyGoodsModelProvider = (Provider) preBuyGoodsModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The presenter factory gets six providers; the application provider is shared with the model
    // factory.
    this.preBuyGoodsPresenterProvider = DoubleCheck.provider(PreBuyGoodsPresenter_Factory.create(bindPreBuyGoodsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PreBuyGoodsActivity activity) {
    // The instance returned by the helper is not used.
    injectPreBuyGoodsActivity(activity);
  }

  private PreBuyGoodsActivity injectPreBuyGoodsActivity(PreBuyGoodsActivity instance) {
    // A new injector on each call gets the presenter from the provider, creating it on first use,
    // and assigns it.
    PreBuyGoodsActivity_MembersInjector.create(preBuyGoodsPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements PreBuyGoodsComponent.Builder {
    private PreBuyGoodsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PreBuyGoodsContract.View view) {
      // A null throws NullPointerException at once; a second call replaces the first value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PreBuyGoodsComponent build() {
      // A missing value throws IllegalStateException naming its type; otherwise a new component
      // with its own model and presenter is returned.
      Preconditions.checkBuilderRequirement(view, PreBuyGoodsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPreBuyGoodsComponent(appComponent, view);
    }
  }
}
