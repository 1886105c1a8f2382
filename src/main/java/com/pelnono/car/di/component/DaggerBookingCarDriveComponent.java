/*
 * Wires the dependencies that give BookingCarDriveActivity its presenter. A caller gets a Builder
 * from builder(), supplies both the view and the AppComponent, and calls build(). build()
 * constructs the component, and the constructor runs initialize to set up every provider. The
 * framework providers read straight from the AppComponent, while the model and presenter are each
 * created at most once per component. inject then hands that presenter to the activity.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.BookingCarDriveContract;
import com.pelnono.car.mvp.model.BookingCarDriveModel;
import com.pelnono.car.mvp.model.BookingCarDriveModel_Factory;
import com.pelnono.car.mvp.presenter.BookingCarDrivePresenter;
import com.pelnono.car.mvp.presenter.BookingCarDrivePresenter_Factory;
import com.pelnono.car.mvp.ui.activity.easytrain.BookingCarDriveActivity;
import com.pelnono.car.mvp.ui.activity.easytrain.BookingCarDriveActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for BookingCarDriveActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerBookingCarDriveComponent implements BookingCarDriveComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BookingCarDriveModel> bookingCarDriveModelProvider;

  private Provider<BookingCarDriveContract.Model> bindBookingCarDriveModelProvider;

  private Provider<BookingCarDriveContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BookingCarDrivePresenter> bookingCarDrivePresenterProvider;

  private DaggerBookingCarDriveComponent(AppComponent appComponentParam, BookingCarDriveContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static BookingCarDriveComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final BookingCarDriveContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // DoubleCheck creates the model on the first get() and returns that same instance afterwards,
    // with thread-safe locking. The three providers passed here must already be assigned above,
    // because the factory captures whatever the fields hold at this moment.
    this.bookingCarDriveModelProvider = DoubleCheck.provider(BookingCarDriveModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast reuses the same cached provider, so a request for the contract's Model type and
    // a request for the concrete model both resolve to one instance. The unchecked warning this
    // cast raises is why the method carries the suppression.
    this.bindBookingCarDriveModelProvider = (Provider) bookingCarDriveModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // This step must come last. It reads the model binding, view and framework providers assigned
    // above, and any field still null here would be captured as null. Because of DoubleCheck,
    // repeated inject calls on one component share a single presenter.
    this.bookingCarDrivePresenterProvider = DoubleCheck.provider(BookingCarDrivePresenter_Factory.create(bindBookingCarDriveModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(BookingCarDriveActivity activity) {
    injectBookingCarDriveActivity(activity);
  }

  private BookingCarDriveActivity injectBookingCarDriveActivity(BookingCarDriveActivity instance) {
    BookingCarDriveActivity_MembersInjector.create(bookingCarDrivePresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements BookingCarDriveComponent.Builder {
    private BookingCarDriveContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BookingCarDriveContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BookingCarDriveComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was never
      // called. A half-configured builder therefore fails here rather than later during injection.
      Preconditions.checkBuilderRequirement(view, BookingCarDriveContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBookingCarDriveComponent(appComponent, view);
    }
  }
}
