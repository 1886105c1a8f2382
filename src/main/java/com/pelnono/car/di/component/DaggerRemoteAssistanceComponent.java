/*
 * Connects RemoteAssistanceActivity to its presenter. A caller takes builder(), supplies both the
 * view and the AppComponent, and calls build(). The constructor then links a chain of providers in
 * initialize() but creates no model or presenter. Only inject() asks the presenter provider for an
 * instance, which pulls in the model, the view and the AppComponent's shared services. Each
 * component instance therefore yields at most one model and one presenter.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.RemoteAssistanceContract;
import com.pelnono.car.mvp.model.RemoteAssistanceModel;
import com.pelnono.car.mvp.model.RemoteAssistanceModel_Factory;
import com.pelnono.car.mvp.presenter.RemoteAssistancePresenter;
import com.pelnono.car.mvp.presenter.RemoteAssistancePresenter_Factory;
import com.pelnono.car.mvp.ui.activity.push.RemoteAssistanceActivity;
import com.pelnono.car.mvp.ui.activity.push.RemoteAssistanceActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for RemoteAssistanceActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerRemoteAssistanceComponent implements RemoteAssistanceComponent {
  /**
   * Calls the AppComponent on every get(); no caching happens at this level.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The first get() builds the model from the repository manager, Gson and Application; later
   * calls return that same instance.
   */
  private Provider<RemoteAssistanceModel> remoteAssistanceModelProvider;

  /**
   * The same provider object as above, typed as the contract's Model, so the presenter receives
   * the model through its interface.
   */
  private Provider<RemoteAssistanceContract.Model> bindRemoteAssistanceModelProvider;

  private Provider<RemoteAssistanceContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * A cached presenter: a second inject() on this component gets the same presenter, not a new
   * one.
   */
  private Provider<RemoteAssistancePresenter> remoteAssistancePresenterProvider;

  /**
   * Private, so the only way in is builder().build(), which has already checked both arguments for
   * null.
   */
  private DaggerRemoteAssistanceComponent(AppComponent appComponentParam, RemoteAssistanceContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static RemoteAssistanceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory stores the providers it is handed. Moving the
   * presenter line above its inputs would pass it fields that are still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final RemoteAssistanceContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.remoteAssistanceModelProvider = DoubleCheck.provider(RemoteAssistanceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast reuses the scoped provider, so the model seen through the interface is the very
    // instance the concrete provider holds. The annotation above covers this unchecked cast.
    this.bindRemoteAssistanceModelProvider = (Provider) remoteAssistanceModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // The Application provider is shared with the model factory, so both receive the same source.
    this.remoteAssistancePresenterProvider = DoubleCheck.provider(RemoteAssistancePresenter_Factory.create(bindRemoteAssistanceModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(RemoteAssistanceActivity activity) {
    injectRemoteAssistanceActivity(activity);
  }

  private RemoteAssistanceActivity injectRemoteAssistanceActivity(RemoteAssistanceActivity instance) {
    // The injector reads the presenter provider at injection time, so the activity receives the
    // cached presenter.
    RemoteAssistanceActivity_MembersInjector.create(remoteAssistancePresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Collects the two required inputs. The setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  private static final class Builder implements RemoteAssistanceComponent.Builder {
    private RemoteAssistanceContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RemoteAssistanceContract.View view) {
      // A null view fails here at once with a NullPointerException rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RemoteAssistanceComponent build() {
      // Throws IllegalStateException if a setter was never called. For example,
      // builder().appComponent(c).build() fails on the view check.
      Preconditions.checkBuilderRequirement(view, RemoteAssistanceContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRemoteAssistanceComponent(appComponent, view);
    }
  }
}
