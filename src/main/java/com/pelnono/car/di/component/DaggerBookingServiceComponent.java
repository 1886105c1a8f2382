/*
 * Connects BookingServiceActivity to its presenter via a component built from a view and an
 * AppComponent. The Builder enforces that both are non-null and present. The constructor then
 * wires providers in dependency order: the framework objects first, then the cached model, the
 * view wrapper, and finally the cached presenter. A single inject call sets that presenter on the
 * activity.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.BookingServiceContract;
import com.pelnono.car.mvp.model.BookingServiceModel;
import com.pelnono.car.mvp.model.BookingServiceModel_Factory;
import com.pelnono.car.mvp.presenter.BookingServicePresenter;
import com.pelnono.car.mvp.presenter.BookingServicePresenter_Factory;
import com.pelnono.car.mvp.ui.activity.easytrain.BookingServiceActivity;
import com.pelnono.car.mvp.ui.activity.easytrain.BookingServiceActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for BookingServiceActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerBookingServiceComponent implements BookingServiceComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BookingServiceModel> bookingServiceModelProvider;

  private Provider<BookingServiceContract.Model> bindBookingServiceModelProvider;

  private Provider<BookingServiceContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BookingServicePresenter> bookingServicePresenterProvider;

  /**
   * The constructor is private, so components come only from Builder.build(). That path has
   * already checked both arguments.
   */
  private DaggerBookingServiceComponent(AppComponent appComponentParam, BookingServiceContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static BookingServiceComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final BookingServiceContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // DoubleCheck lazily creates the model once and caches it. Any later get() on this provider,
    // including through the contract-typed alias, returns that one instance.
    this.bookingServiceModelProvider = DoubleCheck.provider(BookingServiceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindBookingServiceModelProvider = (Provider) bookingServiceModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    // The error handler, image loader and app manager providers are looked up through the
    // AppComponent each time they are asked for. They are not held by this component.
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    this.bookingServicePresenterProvider = DoubleCheck.provider(BookingServicePresenter_Factory.create(bindBookingServiceModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BookingServiceActivity activity) {
    // Delegates directly to the private helper. The helper returns the activity, but this
    // interface method discards it.
    injectBookingServiceActivity(activity);
  }

  private BookingServiceActivity injectBookingServiceActivity(BookingServiceActivity instance) {
    BookingServiceActivity_MembersInjector.create(bookingServicePresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements BookingServiceComponent.Builder {
    private BookingServiceContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BookingServiceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null with NullPointerException. The last value set wins if the method is called
      // more than once.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BookingServiceComponent build() {
      Preconditions.checkBuilderRequirement(view, BookingServiceContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Fails with IllegalStateException if either input was omitted. Otherwise it constructs a
      // new, independent component.
      return new DaggerBookingServiceComponent(appComponent, view);
    }
  }
}
