/*
 * Gives AskLowPriceActivity its presenter through a provider graph that each component instance
 * builds once. The Builder takes the view and the AppComponent, and build() refuses to proceed
 * unless both were supplied. initialize assigns pass-through providers for the AppComponent's
 * objects, then memoized providers for the model and the presenter, in the order each one depends
 * on the previous. The model and presenter are not constructed until inject first requests the
 * presenter.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.AskLowPriceContract;
import com.pelnono.car.mvp.model.AskLowPriceModel;
import com.pelnono.car.mvp.model.AskLowPriceModel_Factory;
import com.pelnono.car.mvp.presenter.AskLowPricePresenter;
import com.pelnono.car.mvp.presenter.AskLowPricePresenter_Factory;
import com.pelnono.car.mvp.ui.activity.easytrain.AskLowPriceActivity;
import com.pelnono.car.mvp.ui.activity.easytrain.AskLowPriceActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for AskLowPriceActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerAskLowPriceComponent implements AskLowPriceComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AskLowPriceModel> askLowPriceModelProvider;

  /**
   * Retypes the memoized model provider to the contract interface; both fields yield the same
   * model.
   */
  private Provider<AskLowPriceContract.Model> bindAskLowPriceModelProvider;

  private Provider<AskLowPriceContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AskLowPricePresenter> askLowPricePresenterProvider;

  /**
   * The only caller of initialize, so the provider fields are assigned once and then left alone.
   */
  private DaggerAskLowPriceComponent(AppComponent appComponentParam, AskLowPriceContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AskLowPriceComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AskLowPriceContract.View viewParam) {
    // These forward each get() to the AppComponent rather than storing a value here.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Depends on the three providers assigned above, which must therefore come first; DoubleCheck
    // makes the first get() build the model and all later gets return it.
    this.askLowPriceModelProvider = DoubleCheck.provider(AskLowPriceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Unchecked raw cast that reuses the model provider under the contract type without creating
    // anything.
    this.bindAskLowPriceModelProvider = (Provider) askLowPriceModelProvider;
    // Yields the exact view given to the builder on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Memoized: the presenter is built once, on the first get(), from the shared model, the view
    // and the framework providers.
    this.askLowPricePresenterProvider = DoubleCheck.provider(AskLowPricePresenter_Factory.create(bindAskLowPriceModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AskLowPriceActivity activity) {
    injectAskLowPriceActivity(activity);
  }

  private AskLowPriceActivity injectAskLowPriceActivity(AskLowPriceActivity instance) {
    // A new MembersInjector per call, but the presenter it sets always comes from the memoized
    // provider, so it is the same object each time.
    AskLowPriceActivity_MembersInjector.create(askLowPricePresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements AskLowPriceComponent.Builder {
    private AskLowPriceContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AskLowPriceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null throws NullPointerException immediately; a repeated call overwrites the earlier
      // AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AskLowPriceComponent build() {
      // If either setter was skipped, this throws IllegalStateException naming the type, and no
      // component is built.
      Preconditions.checkBuilderRequirement(view, AskLowPriceContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAskLowPriceComponent(appComponent, view);
    }
  }
}
