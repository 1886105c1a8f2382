/*
 * Turns a feedback view and the app-wide AppComponent into a ready presenter inside the activity.
 * Callers must go through builder(), set both inputs and call build(), which runs initialize()
 * once. After that, inject() can be called any number of times, each time handing the same cached
 * presenter provider to the activity's members injector.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.FeedbackContract;
import com.pelnono.car.mvp.model.FeedbackModel;
import com.pelnono.car.mvp.model.FeedbackModel_Factory;
import com.pelnono.car.mvp.presenter.FeedbackPresenter;
import com.pelnono.car.mvp.presenter.FeedbackPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.mine.FeedbackActivity;
import com.pelnono.car.mvp.ui.activity.mine.FeedbackActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for FeedbackActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerFeedbackComponent implements FeedbackComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the one model for this component: the DoubleCheck wrapper builds it on the first get()
   * and returns it afterwards.
   */
  private Provider<FeedbackModel> feedbackModelProvider;

  /**
   * Aliases the field above through an unchecked raw cast, so the presenter receives the same
   * model instance typed as the contract.
   */
  private Provider<FeedbackContract.Model> bindFeedbackModelProvider;

  private Provider<FeedbackContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private DaggerFeedbackComponent(AppComponent appComponentParam, FeedbackContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static FeedbackComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor; each factory keeps the provider fields it is given, so the
   * fields it needs are assigned before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final FeedbackContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    this.feedbackModelProvider = DoubleCheck.provider(FeedbackModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindFeedbackModelProvider = (Provider) feedbackModelProvider;
    // Hands back the builder's view on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // One presenter per component, built on first get() from the cached model, the view and four
    // AppComponent-backed providers.
    this.feedbackPresenterProvider = DoubleCheck.provider(FeedbackPresenter_Factory.create(bindFeedbackModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    // Injecting the same activity twice, or two activities, through one component sets the same
    // presenter each time.
    FeedbackActivity_MembersInjector.create(feedbackPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements FeedbackComponent.Builder {
    private FeedbackContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(FeedbackContract.View view) {
      // Rejects null at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FeedbackComponent build() {
      // Fails with IllegalStateException when a setter was skipped, before any provider is wired.
      Preconditions.checkBuilderRequirement(view, FeedbackContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedbackComponent(appComponent, view);
    }
  }
}
