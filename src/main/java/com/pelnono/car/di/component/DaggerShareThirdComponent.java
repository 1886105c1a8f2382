/*
 * Connects ShareThirdActivity to a presenter via providers. A builder collects the view and the
 * AppComponent, build() verifies both, and the private constructor links the providers in
 * initialize() without creating anything. On the first inject(), the presenter provider constructs
 * the presenter, building the model along the way. Both are then reused for the component's
 * lifetime, while services come from the AppComponent each time they are asked for.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.ShareThirdContract;
import com.pelnono.car.mvp.model.ShareThirdModel;
import com.pelnono.car.mvp.model.ShareThirdModel_Factory;
import com.pelnono.car.mvp.presenter.ShareThirdPresenter;
import com.pelnono.car.mvp.presenter.ShareThirdPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.ShareThirdActivity;
import com.pelnono.car.mvp.ui.activity.ShareThirdActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for ShareThirdActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerShareThirdComponent implements ShareThirdComponent {
  /**
   * A plain forward to the AppComponent on every get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Scoped: one model is built on first request and then reused.
   */
  private Provider<ShareThirdModel> shareThirdModelProvider;

  /**
   * Aliases the scoped provider above under the interface type, so there is only one model.
   */
  private Provider<ShareThirdContract.Model> bindShareThirdModelProvider;

  /**
   * Always returns the builder's non-null view.
   */
  private Provider<ShareThirdContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter, built at most once for this component.
   */
  private Provider<ShareThirdPresenter> shareThirdPresenterProvider;

  /**
   * Private. Use builder().view(v).appComponent(c).build().
   */
  private DaggerShareThirdComponent(AppComponent appComponentParam, ShareThirdContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ShareThirdComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Creates nothing. Each provider must be set before the factory that stores it; moving the
   * presenter line up would pass it fields that are still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ShareThirdContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Depends on the three AppComponent-backed providers above.
    this.shareThirdModelProvider = DoubleCheck.provider(ShareThirdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // An unchecked raw cast that reuses the scoped provider instead of adding a second one.
    this.bindShareThirdModelProvider = (Provider) shareThirdModelProvider;
    // Wraps the view so it can be passed as a provider.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Takes six providers in the factory's order, with the Application provider shared with the
    // model.
    this.shareThirdPresenterProvider = DoubleCheck.provider(ShareThirdPresenter_Factory.create(bindShareThirdModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Injects the activity. The presenter is created here on the first call and reused on later
   * calls.
   */
  @Override
  public void inject(ShareThirdActivity activity) {
    injectShareThirdActivity(activity);
  }

  private ShareThirdActivity injectShareThirdActivity(ShareThirdActivity instance) {
    // Takes the presenter from the cached provider at the time of injection.
    ShareThirdActivity_MembersInjector.create(shareThirdPresenterProvider).injectMembers(instance);
    return instance;
  }

  /**
   * Holds the two required inputs until build(). Repeating a setter replaces the earlier value.
   */
  private static final class Builder implements ShareThirdComponent.Builder {
    private ShareThirdContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ShareThirdContract.View view) {
      // A null view raises a NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShareThirdComponent build() {
      // Throws IllegalStateException naming the missing type if its setter was skipped.
      Preconditions.checkBuilderRequirement(view, ShareThirdContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each call builds a separate component with its own presenter.
      return new DaggerShareThirdComponent(appComponent, view);
    }
  }
}
