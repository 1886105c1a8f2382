/*
 * Gives ShareCarActivity its presenter through a lazily built provider chain. builder() takes the
 * view and the AppComponent, and build() checks that both are present before creating the
 * component. initialize() links the providers but creates nothing. The first inject() makes the
 * presenter provider build the model and then the presenter. The AppComponent is asked for its
 * services each time a provider reads them, while the model and presenter are kept once per
 * component.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.ShareCarContract;
import com.pelnono.car.mvp.model.ShareCarModel;
import com.pelnono.car.mvp.model.ShareCarModel_Factory;
import com.pelnono.car.mvp.presenter.ShareCarPresenter;
import com.pelnono.car.mvp.presenter.ShareCarPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.control.ShareCarActivity;
import com.pelnono.car.mvp.ui.activity.control.ShareCarActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for ShareCarActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerShareCarComponent implements ShareCarComponent {
  /**
   * Each get() calls straight into the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped so the model is built at most once per component.
   */
  private Provider<ShareCarModel> shareCarModelProvider;

  /**
   * Same object as the provider above, so the interface and the concrete type resolve to one
   * model.
   */
  private Provider<ShareCarContract.Model> bindShareCarModelProvider;

  /**
   * Always returns the builder's view. It cannot be null, because the setter rejects null.
   */
  private Provider<ShareCarContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds one presenter for this component, created when first requested.
   */
  private Provider<ShareCarPresenter> shareCarPresenterProvider;

  /**
   * Private, so only Builder.build() creates instances, after its checks.
   */
  private DaggerShareCarComponent(AppComponent appComponentParam, ShareCarContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ShareCarComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: factories keep the providers passed in, so each field must be set before
   * being passed. Nothing is built until inject().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ShareCarContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Uses the three AppComponent providers assigned just above.
    this.shareCarModelProvider = DoubleCheck.provider(ShareCarModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw, unchecked cast reuses the scoped provider rather than creating a second one.
    this.bindShareCarModelProvider = (Provider) shareCarModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Takes the model, view, error handler, Application, image loader and app manager providers in
    // that order.
    this.shareCarPresenterProvider = DoubleCheck.provider(ShareCarPresenter_Factory.create(bindShareCarModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Fills the activity's members. Repeated calls on one component deliver the same presenter.
   */
  @Override
  public void inject(ShareCarActivity activity) {
    injectShareCarActivity(activity);
  }

  private ShareCarActivity injectShareCarActivity(ShareCarActivity instance) {
    // Reads the presenter provider now, which builds the presenter only if this is the first
    // request.
    ShareCarActivity_MembersInjector.create(shareCarPresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Collects the two inputs. A later call to a setter overwrites the earlier value.
   */
  private static final class Builder implements ShareCarComponent.Builder {
    private ShareCarContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ShareCarContract.View view) {
      // A NullPointerException is raised here for a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShareCarComponent build() {
      // IllegalStateException is thrown if a setter was skipped; the view is checked first.
      Preconditions.checkBuilderRequirement(view, ShareCarContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShareCarComponent(appComponent, view);
    }
  }
}
