/*
 * Connects AgreementActivity to a presenter through a small provider graph built once per
 * component. builder() returns a Builder that must receive both the view and the AppComponent
 * before build() creates the component. initialize turns AppComponent accessors into pass-through
 * providers and wraps the model and presenter factories so each yields one shared instance.
 * Construction is lazy and starts when inject first asks for the presenter.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.AgreementContract;
import com.pelnono.car.mvp.model.AgreementModel;
import com.pelnono.car.mvp.model.AgreementModel_Factory;
import com.pelnono.car.mvp.presenter.AgreementPresenter;
import com.pelnono.car.mvp.presenter.AgreementPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.account.AgreementActivity;
import com.pelnono.car.mvp.ui.activity.account.AgreementActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for AgreementActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerAgreementComponent implements AgreementComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AgreementModel> agreementModelProvider;

  /**
   * Same provider object as the model field above, retyped to the contract interface, so the model
   * stays single.
   */
  private Provider<AgreementContract.Model> bindAgreementModelProvider;

  private Provider<AgreementContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AgreementPresenter> agreementPresenterProvider;

  /**
   * initialize is called only from here, so the providers are set once per component.
   */
  private DaggerAgreementComponent(AppComponent appComponentParam, AgreementContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AgreementComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AgreementContract.View viewParam) {
    // A method reference calls the AppComponent on each get(), so this component holds no copy of
    // these objects.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The model factory receives the providers assigned just above, so they must be set before
    // this line; DoubleCheck then creates the model on first use and reuses it.
    this.agreementModelProvider = DoubleCheck.provider(AgreementModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Unchecked raw cast, the reason for the suppression on this method; it retypes the provider
    // only.
    this.bindAgreementModelProvider = (Provider) agreementModelProvider;
    // Returns the builder's view unchanged on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The first get() builds and caches the presenter, creating the shared model along the way if
    // needed.
    this.agreementPresenterProvider = DoubleCheck.provider(AgreementPresenter_Factory.create(bindAgreementModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AgreementActivity activity) {
    injectAgreementActivity(activity);
  }

  private AgreementActivity injectAgreementActivity(AgreementActivity instance) {
    // Each call creates its own MembersInjector over the memoized provider, so every injected
    // activity receives the same presenter.
    AgreementActivity_MembersInjector.create(agreementPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements AgreementComponent.Builder {
    private AgreementContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AgreementContract.View view) {
      // Throws NullPointerException at once on null; calling again replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AgreementComponent build() {
      // Fails with IllegalStateException naming whichever input is missing; separate build() calls
      // produce components with separate presenters.
      Preconditions.checkBuilderRequirement(view, AgreementContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAgreementComponent(appComponent, view);
    }
  }
}
