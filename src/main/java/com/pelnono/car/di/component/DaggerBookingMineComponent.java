/*
 * Provides the dependency graph for BookingMineActivity. builder() starts a Builder, both required
 * inputs are set on it, and build() creates the component. The constructor immediately wires the
 * providers: framework objects are read from the AppComponent on demand, and the model and
 * presenter are held as single per-component instances. inject, called by the activity, fills in
 * the presenter.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.BookingMineContract;
import com.pelnono.car.mvp.model.BookingMineModel;
import com.pelnono.car.mvp.model.BookingMineModel_Factory;
import com.pelnono.car.mvp.presenter.BookingMinePresenter;
import com.pelnono.car.mvp.presenter.BookingMinePresenter_Factory;
import com.pelnono.car.mvp.ui.activity.easytrain.BookingMineActivity;
import com.pelnono.car.mvp.ui.activity.easytrain.BookingMineActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for BookingMineActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerBookingMineComponent implements BookingMineComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BookingMineModel> bookingMineModelProvider;

  private Provider<BookingMineContract.Model> bindBookingMineModelProvider;

  private Provider<BookingMineContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BookingMinePresenter> bookingMinePresenterProvider;

  private DaggerBookingMineComponent(AppComponent appComponentParam, BookingMineContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a fresh Builder on every call. Builders share no state, so values set on one never
   * leak into another.
   */
  public static BookingMineComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final BookingMineContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The model factory needs the repository manager, Gson and application providers. These are
    // assigned just above so that they are non-null when captured.
    this.bookingMineModelProvider = DoubleCheck.provider(BookingMineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindBookingMineModelProvider = (Provider) bookingMineModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Wrapping in DoubleCheck means the presenter, together with its dependency on the cached
    // model, is built lazily on the first get(). It is reused for the life of this component.
    this.bookingMinePresenterProvider = DoubleCheck.provider(BookingMinePresenter_Factory.create(bindBookingMineModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BookingMineActivity activity) {
    injectBookingMineActivity(activity);
  }

  private BookingMineActivity injectBookingMineActivity(BookingMineActivity instance) {
    // Delegates to the members injector with the scoped presenter provider. Injecting the same or
    // another activity through this component yields the same presenter object.
    BookingMineActivity_MembersInjector.create(bookingMinePresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements BookingMineComponent.Builder {
    private BookingMineContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BookingMineContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BookingMineComponent build() {
      // Both requirements are checked before construction, so initialize can rely on a non-null
      // view and AppComponent.
      Preconditions.checkBuilderRequirement(view, BookingMineContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBookingMineComponent(appComponent, view);
    }
  }
}
