/*
 * Connects MyActivityListActivity to a presenter built from the contract's model and view plus
 * services taken from the AppComponent. The Builder collects the view and AppComponent, build()
 * validates them, and the constructor delegates to initialize, which wires providers in dependency
 * order without instantiating anything. inject() is where objects get made: requesting the
 * presenter creates it, and with it the model. Each component holds at most one model and one
 * presenter.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MyActivityListContract;
import com.pelnono.car.mvp.model.MyActivityListModel;
import com.pelnono.car.mvp.model.MyActivityListModel_Factory;
import com.pelnono.car.mvp.presenter.MyActivityListPresenter;
import com.pelnono.car.mvp.presenter.MyActivityListPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.mine.MyActivityListActivity;
import com.pelnono.car.mvp.ui.activity.mine.MyActivityListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MyActivityListActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMyActivityListComponent implements MyActivityListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MyActivityListModel> myActivityListModelProvider;

  /**
   * Shares the provider object with myActivityListModelProvider; the raw cast only changes the
   * declared type to the contract's Model.
   */
  private Provider<MyActivityListContract.Model> bindMyActivityListModelProvider;

  private Provider<MyActivityListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MyActivityListPresenter> myActivityListPresenterProvider;

  private DaggerMyActivityListComponent(AppComponent appComponentParam, MyActivityListContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MyActivityListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MyActivityListContract.View viewParam) {
    // These lambdas keep no value of their own; each get() asks the AppComponent again.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Must come after the three providers it receives, because the factory stores those
    // references, not values looked up later. Through DoubleCheck the model is made on the first
    // request and reused.
    this.myActivityListModelProvider = DoubleCheck.provider(MyActivityListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindMyActivityListModelProvider = (Provider) myActivityListModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Takes the contract-typed model alias and the view provider from above; memoized, so the
    // first inject() creates the presenter and later ones reuse it.
    this.myActivityListPresenterProvider = DoubleCheck.provider(MyActivityListPresenter_Factory.create(bindMyActivityListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MyActivityListActivity activity) {
    injectMyActivityListActivity(activity);
  }

  private MyActivityListActivity injectMyActivityListActivity(MyActivityListActivity instance) {
    // One members injector per call; it gets the cached presenter and writes it into the activity.
    MyActivityListActivity_MembersInjector.create(myActivityListPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements MyActivityListComponent.Builder {
    private MyActivityListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyActivityListContract.View view) {
      // Rejects null at once; repeating the call keeps only the last view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyActivityListComponent build() {
      // A missing view or AppComponent ends in IllegalStateException; separate build() calls yield
      // separate components with independent presenters.
      Preconditions.checkBuilderRequirement(view, MyActivityListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyActivityListComponent(appComponent, view);
    }
  }
}
