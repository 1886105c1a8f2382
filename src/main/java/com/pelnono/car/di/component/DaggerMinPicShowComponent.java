/*
 * Wires the presenter for MinPicShowActivity. A caller takes a Builder from builder(), passes the
 * view and the AppComponent, and calls build(). The constructor then links every provider once, in
 * initialize. A later inject call pulls the presenter out of that chain and hands it to the
 * activity, so view, model and presenter all come from one component instance.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MinPicShowContract;
import com.pelnono.car.mvp.model.MinPicShowModel;
import com.pelnono.car.mvp.model.MinPicShowModel_Factory;
import com.pelnono.car.mvp.presenter.MinPicShowPresenter;
import com.pelnono.car.mvp.presenter.MinPicShowPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.mall.MinPicShowActivity;
import com.pelnono.car.mvp.ui.activity.mall.MinPicShowActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MinPicShowActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMinPicShowComponent implements MinPicShowComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MinPicShowModel> minPicShowModelProvider;

  private Provider<MinPicShowContract.Model> bindMinPicShowModelProvider;

  private Provider<MinPicShowContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MinPicShowPresenter> minPicShowPresenterProvider;

  private DaggerMinPicShowComponent(AppComponent appComponentParam, MinPicShowContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MinPicShowComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MinPicShowContract.View viewParam) {
    // These method references defer each lookup until get() is called, so nothing is fetched from
    // the AppComponent while the providers are being linked.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // DoubleCheck memoizes the factory: the first get() creates the model, and each later get() on
    // this component returns that same model.
    this.minPicShowModelProvider = DoubleCheck.provider(MinPicShowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast lets the contract-typed provider share the memoized one, so asking for the
    // Model interface and asking for MinPicShowModel give one object. The annotation on initialize
    // silences the unchecked warning this cast raises.
    this.bindMinPicShowModelProvider = (Provider) minPicShowModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // This line is kept last because the factory holds on to the provider fields handed to it. A
    // field not yet assigned above would be passed in as null.
    this.minPicShowPresenterProvider = DoubleCheck.provider(MinPicShowPresenter_Factory.create(bindMinPicShowModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MinPicShowActivity activity) {
    injectMinPicShowActivity(activity);
  }

  private MinPicShowActivity injectMinPicShowActivity(MinPicShowActivity instance) {
    // The injector reads the memoized presenter provider, so repeated injections through this
    // component reuse one presenter.
    MinPicShowActivity_MembersInjector.create(minPicShowPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements MinPicShowComponent.Builder {
    private MinPicShowContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MinPicShowContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MinPicShowComponent build() {
      // Both setters must run before build(). A missing value makes checkBuilderRequirement throw
      // instead of building a half-wired component.
      Preconditions.checkBuilderRequirement(view, MinPicShowContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMinPicShowComponent(appComponent, view);
    }
  }
}
