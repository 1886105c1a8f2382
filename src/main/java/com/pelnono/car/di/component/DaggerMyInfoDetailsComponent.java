/*
 * Feeds MyInfoDetailsActivity its presenter. The Builder takes a view and an AppComponent, build()
 * refuses to continue if either is missing, and initialize then links providers so that the
 * presenter depends on the model, the view and the AppComponent's services. Nothing exists until
 * inject() requests the presenter. From then on the component returns the same presenter and
 * model, while the AppComponent supplies its objects on each request.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MyInfoDetailsContract;
import com.pelnono.car.mvp.model.MyInfoDetailsModel;
import com.pelnono.car.mvp.model.MyInfoDetailsModel_Factory;
import com.pelnono.car.mvp.presenter.MyInfoDetailsPresenter;
import com.pelnono.car.mvp.presenter.MyInfoDetailsPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.mine.MyInfoDetailsActivity;
import com.pelnono.car.mvp.ui.activity.mine.MyInfoDetailsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MyInfoDetailsActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMyInfoDetailsComponent implements MyInfoDetailsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MyInfoDetailsModel> myInfoDetailsModelProvider;

  /**
   * Aliases myInfoDetailsModelProvider under the contract's Model type; both fields hold one
   * provider, so one model.
   */
  private Provider<MyInfoDetailsContract.Model> bindMyInfoDetailsModelProvider;

  private Provider<MyInfoDetailsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MyInfoDetailsPresenter> myInfoDetailsPresenterProvider;

  private DaggerMyInfoDetailsComponent(AppComponent appComponentParam, MyInfoDetailsContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MyInfoDetailsComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MyInfoDetailsContract.View viewParam) {
    // Forwarding references: every get() calls through to the AppComponent, which decides whether
    // the object is shared.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The factory captures its three provider arguments immediately, so they are assigned
    // beforehand; DoubleCheck then limits the component to one model, created when first
    // requested.
    this.myInfoDetailsModelProvider = DoubleCheck.provider(MyInfoDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindMyInfoDetailsModelProvider = (Provider) myInfoDetailsModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Assigned after all six of its inputs; memoized, so inject() called twice on this component
    // puts the same presenter into both activities.
    this.myInfoDetailsPresenterProvider = DoubleCheck.provider(MyInfoDetailsPresenter_Factory.create(bindMyInfoDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MyInfoDetailsActivity activity) {
    injectMyInfoDetailsActivity(activity);
  }

  private MyInfoDetailsActivity injectMyInfoDetailsActivity(MyInfoDetailsActivity instance) {
    // The injector obtains the presenter from the scoped provider and sets it on the activity
    // before returning it.
    MyInfoDetailsActivity_MembersInjector.create(myInfoDetailsPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements MyInfoDetailsComponent.Builder {
    private MyInfoDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyInfoDetailsContract.View view) {
      // Fails immediately with NullPointerException on null; a later call replaces the view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyInfoDetailsComponent build() {
      // IllegalStateException if view() or appComponent() was skipped; the constructor is
      // reachable only through here.
      Preconditions.checkBuilderRequirement(view, MyInfoDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyInfoDetailsComponent(appComponent, view);
    }
  }
}
