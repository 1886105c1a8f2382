/*
 * Supplies BookingManageActivity with a presenter through a Builder-then-inject sequence. The
 * Builder collects the view and the AppComponent, and build() passes both to the private
 * constructor, which wires the providers in initialize. The presenter depends on the model, the
 * view and five framework objects. Both the presenter and the model are cached per component, so
 * one component serves one presenter.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.BookingManageContract;
import com.pelnono.car.mvp.model.BookingManageModel;
import com.pelnono.car.mvp.model.BookingManageModel_Factory;
import com.pelnono.car.mvp.presenter.BookingManagePresenter;
import com.pelnono.car.mvp.presenter.BookingManagePresenter_Factory;
import com.pelnono.car.mvp.ui.activity.easytrain.BookingManageActivity;
import com.pelnono.car.mvp.ui.activity.easytrain.BookingManageActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for BookingManageActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerBookingManageComponent implements BookingManageComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BookingManageModel> bookingManageModelProvider;

  private Provider<BookingManageContract.Model> bindBookingManageModelProvider;

  private Provider<BookingManageContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BookingManagePresenter> bookingManagePresenterProvider;

  private DaggerBookingManageComponent(AppComponent appComponentParam, BookingManageContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static BookingManageComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final BookingManageContract.View viewParam) {
    // These method references do no caching of their own. Each get() calls the AppComponent
    // accessor again, so whatever that accessor returns is passed through on every request.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.bookingManageModelProvider = DoubleCheck.provider(BookingManageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindBookingManageModelProvider = (Provider) bookingManageModelProvider;
    // InstanceFactory wraps the view passed to build(), and its get() always returns that same
    // object. This is how the activity's own view reaches the presenter factory.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Uses the model provider under its contract type from the line above, so the presenter
    // receives the same cached model instance as any other consumer of this component.
    this.bookingManagePresenterProvider = DoubleCheck.provider(BookingManagePresenter_Factory.create(bindBookingManageModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BookingManageActivity activity) {
    injectBookingManageActivity(activity);
  }

  private BookingManageActivity injectBookingManageActivity(BookingManageActivity instance) {
    // The members injector pulls the presenter from the scoped provider and sets it on the
    // activity. The same instance is returned for chaining.
    BookingManageActivity_MembersInjector.create(bookingManagePresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements BookingManageComponent.Builder {
    private BookingManageContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BookingManageContract.View view) {
      // Preconditions.checkNotNull throws NullPointerException for a null view, so a null can
      // never reach build(). Calling this setter again replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BookingManageComponent build() {
      Preconditions.checkBuilderRequirement(view, BookingManageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() call creates a new component with its own scoped providers. Two builds from
      // one builder therefore give two separate presenters and models.
      return new DaggerBookingManageComponent(appComponent, view);
    }
  }
}
