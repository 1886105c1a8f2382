/*
 * Wires the dependencies of OrderListFragment and fills its presenter field. The Builder takes a
 * view and an AppComponent, and build() hands both to the private constructor. initialize() only
 * links providers and creates nothing. inject() then pulls the presenter, which pulls the model,
 * the view and the framework objects, so neither the model nor the presenter exists before the
 * first injection.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.OrderListContract;
import com.pelnono.car.mvp.model.OrderListModel;
import com.pelnono.car.mvp.model.OrderListModel_Factory;
import com.pelnono.car.mvp.presenter.OrderListPresenter;
import com.pelnono.car.mvp.presenter.OrderListPresenter_Factory;
import com.pelnono.car.mvp.ui.fragment.OrderListFragment;
import com.pelnono.car.mvp.ui.fragment.OrderListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for OrderListFragment: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerOrderListComponent implements OrderListComponent {
  /**
   * The AppComponent-backed providers are method references, so each get() asks the AppComponent
   * again and keeps no copy here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<OrderListModel> orderListModelProvider;

  private Provider<OrderListContract.Model> bindOrderListModelProvider;

  /**
   * Always returns the view given to the builder, not whichever fragment is later passed to
   * inject().
   */
  private Provider<OrderListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * There is one presenter per component: two inject() calls, say into two fragments, receive the
   * same presenter.
   */
  private Provider<OrderListPresenter> orderListPresenterProvider;

  private DaggerOrderListComponent(AppComponent appComponentParam, OrderListContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static OrderListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory reads the provider fields when it
   * is created; a line moved above its inputs would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final OrderListContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The first get() builds the model, and every later get() on this component returns that same
    // object.
    this.orderListModelProvider = DoubleCheck.provider(OrderListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast is the reason for the unchecked suppression. It reuses the scoped provider, so
    // the presenter receives the single model.
    this.bindOrderListModelProvider = (Provider) orderListModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    this.orderListPresenterProvider = DoubleCheck.provider(OrderListPresenter_Factory.create(bindOrderListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(OrderListFragment fragment) {
    injectOrderListFragment(fragment);
  }

  private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
    // A members injector is created on each call. It calls get() on the scoped presenter provider
    // and sets the fragment's field.
    OrderListFragment_MembersInjector.create(orderListPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements OrderListComponent.Builder {
    private OrderListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(OrderListContract.View view) {
      // A null fails at once with NullPointerException; calling again replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OrderListComponent build() {
      // If a setter was never called, build() throws IllegalStateException naming the type. Each
      // build() yields a new component with its own model and presenter.
      Preconditions.checkBuilderRequirement(view, OrderListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderListComponent(appComponent, view);
    }
  }
}
