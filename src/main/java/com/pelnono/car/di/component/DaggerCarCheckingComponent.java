/*
 * Wires the presenter and model used by the checking activity, taking framework services from the
 * AppComponent. Use runs in a fixed order: builder setters, then build(), which links every
 * provider once, then inject() for each activity instance. The model and presenter live in this
 * component's DoubleCheck providers and are created lazily. Their lifetime therefore matches the
 * component object, not the activity that was injected.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.CarCheckingContract;
import com.pelnono.car.mvp.model.CarCheckingModel;
import com.pelnono.car.mvp.model.CarCheckingModel_Factory;
import com.pelnono.car.mvp.presenter.CarCheckingPresenter;
import com.pelnono.car.mvp.presenter.CarCheckingPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.CarCheckingActivity;
import com.pelnono.car.mvp.ui.activity.golo.CarCheckingActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for CarCheckingActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerCarCheckingComponent implements CarCheckingComponent {
  /**
   * A method reference on the AppComponent. Every get() asks the AppComponent again, so any reuse
   * of the repository manager depends on that component, not on this one.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CarCheckingModel> carCheckingModelProvider;

  /**
   * Holds the very same provider object as carCheckingModelProvider; only the declared type
   * differs.
   */
  private Provider<CarCheckingContract.Model> bindCarCheckingModelProvider;

  private Provider<CarCheckingContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CarCheckingPresenter> carCheckingPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected missing
   * arguments.
   */
  private DaggerCarCheckingComponent(AppComponent appComponentParam, CarCheckingContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CarCheckingComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CarCheckingContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // DoubleCheck keeps at most one model per component. The first get() runs the factory, and
    // later calls, even from other threads, return the stored result.
    this.carCheckingModelProvider = DoubleCheck.provider(CarCheckingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindCarCheckingModelProvider = (Provider) carCheckingModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Of the six inputs, only the model and the view are specific to this component; the other
    // four resolve through the AppComponent on each use.
    this.carCheckingPresenterProvider = DoubleCheck.provider(CarCheckingPresenter_Factory.create(bindCarCheckingModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarCheckingActivity activity) {
    injectCarCheckingActivity(activity);
  }

  /**
   * Assigns the presenter field from the cached provider and returns the same activity object it
   * was given.
   */
  private CarCheckingActivity injectCarCheckingActivity(CarCheckingActivity instance) {
    CarCheckingActivity_MembersInjector.create(carCheckingPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements CarCheckingComponent.Builder {
    private CarCheckingContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CarCheckingContract.View view) {
      // Rejects null immediately. A second call simply replaces the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CarCheckingComponent build() {
      // Both requirements are checked before construction, so initialize never sees a null view or
      // AppComponent.
      Preconditions.checkBuilderRequirement(view, CarCheckingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCarCheckingComponent(appComponent, view);
    }
  }
}
