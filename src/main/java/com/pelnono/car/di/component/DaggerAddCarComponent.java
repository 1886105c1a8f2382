/*
 * Builds the object graph for AddCarActivity. The builder collects the view and the AppComponent,
 * initialize() turns them into providers, and inject() sets the activity's presenter. AddCarModel
 * comes from the repository manager, Gson and Application. AddCarPresenter comes from that model,
 * the view, the error handler, the application, the image loader and the app manager. Model and
 * presenter are each created once per component and then reused.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.AddCarContract;
import com.pelnono.car.mvp.model.AddCarModel;
import com.pelnono.car.mvp.model.AddCarModel_Factory;
import com.pelnono.car.mvp.presenter.AddCarPresenter;
import com.pelnono.car.mvp.presenter.AddCarPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.AddCarActivity;
import com.pelnono.car.mvp.ui.activity.golo.AddCarActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for AddCarActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerAddCarComponent implements AddCarComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AddCarModel> addCarModelProvider;

  /**
   * The identical provider as addCarModelProvider, typed as the contract's Model for the presenter
   * factory, so both names yield one cached model.
   */
  private Provider<AddCarContract.Model> bindAddCarModelProvider;

  /**
   * Hands back the builder's view on every get().
   */
  private Provider<AddCarContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AddCarPresenter> addCarPresenterProvider;

  /**
   * Only Builder.build() calls this, with both arguments already checked.
   */
  private DaggerAddCarComponent(AppComponent appComponentParam, AddCarContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AddCarComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before any factory that captures them. A factory placed above its
   * inputs would capture null. The suppression is for the raw cast.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final AddCarContract.View viewParam) {
    // Delegates to AppComponent on each get(), with no caching in this class.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The first get() constructs the model and later gets reuse it, with locking for concurrent
    // first calls.
    this.addCarModelProvider = DoubleCheck.provider(AddCarModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindAddCarModelProvider = (Provider) addCarModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Cached the same way, with the model supplied through the retyped provider.
    this.addCarPresenterProvider = DoubleCheck.provider(AddCarPresenter_Factory.create(bindAddCarModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AddCarActivity activity) {
    injectAddCarActivity(activity);
  }

  private AddCarActivity injectAddCarActivity(AddCarActivity instance) {
    // Only the presenter provider is injected, so the first inject() creates the presenter and the
    // model.
    AddCarActivity_MembersInjector.create(addCarPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements AddCarComponent.Builder {
    private AddCarContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddCarContract.View view) {
      // Throws NullPointerException for null immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddCarComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was skipped.
      Preconditions.checkBuilderRequirement(view, AddCarContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddCarComponent(appComponent, view);
    }
  }
}
