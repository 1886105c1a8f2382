/*
 * Injects ShareCarListActivity with a presenter assembled from a chain of providers. The sequence
 * is builder(), then view() and appComponent(), then build(), and inject() afterward. Only
 * inject() causes objects to be created. The presenter provider, on first use, builds the model
 * from the AppComponent's repository manager, Gson and Application, then combines it with the view
 * and the other AppComponent services. Both objects are cached per component.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.ShareCarListContract;
import com.pelnono.car.mvp.model.ShareCarListModel;
import com.pelnono.car.mvp.model.ShareCarListModel_Factory;
import com.pelnono.car.mvp.presenter.ShareCarListPresenter;
import com.pelnono.car.mvp.presenter.ShareCarListPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.ShareCarListActivity;
import com.pelnono.car.mvp.ui.activity.golo.ShareCarListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for ShareCarListActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerShareCarListComponent implements ShareCarListComponent {
  /**
   * Not cached here: each get() goes back to the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The first get() constructs the model, and later calls return the same instance.
   */
  private Provider<ShareCarListModel> shareCarListModelProvider;

  /**
   * Points at the same provider as above, exposed as the contract's Model for the presenter.
   */
  private Provider<ShareCarListContract.Model> bindShareCarListModelProvider;

  /**
   * Yields the view given to the builder every time.
   */
  private Provider<ShareCarListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Caches one presenter, shared by every inject() on this component.
   */
  private Provider<ShareCarListPresenter> shareCarListPresenterProvider;

  private DaggerShareCarListComponent(AppComponent appComponentParam, ShareCarListContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a new builder. Two components built from separate builders hold separate presenters.
   */
  public static ShareCarListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before they are passed along, because each factory stores the
   * references it receives. Nothing is constructed yet.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ShareCarListContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Needs the repository manager, Gson and Application providers assigned above it.
    this.shareCarListModelProvider = DoubleCheck.provider(ShareCarListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast, covered by the annotation, keeps a single scoped model for both types.
    this.bindShareCarListModelProvider = (Provider) shareCarListModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Assembled last from all the other providers.
    this.shareCarListPresenterProvider = DoubleCheck.provider(ShareCarListPresenter_Factory.create(bindShareCarListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call creates the presenter; later calls reuse it.
   */
  @Override
  public void inject(ShareCarListActivity activity) {
    injectShareCarListActivity(activity);
  }

  private ShareCarListActivity injectShareCarListActivity(ShareCarListActivity instance) {
    // The members injector takes the presenter from the cached provider.
    ShareCarListActivity_MembersInjector.create(shareCarListPresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Both values are required. The setters may be called in any order.
   */
  private static final class Builder implements ShareCarListComponent.Builder {
    private ShareCarListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ShareCarListContract.View view) {
      // Fails immediately with a NullPointerException on null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // The same null check applies to the AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShareCarListComponent build() {
      // A skipped setter raises IllegalStateException. With neither setter called, the view check
      // is the one that fails.
      Preconditions.checkBuilderRequirement(view, ShareCarListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Passes the AppComponent first, to match the constructor's parameter order.
      return new DaggerShareCarListComponent(appComponent, view);
    }
  }
}
