/*
 * Produces the injector that hands MyCarPhoneInfoActivity its presenter. Calls run builder(),
 * view(), appComponent(), build(); build() makes sure both inputs exist, then the constructor's
 * initialize joins providers into a graph. Construction is deferred to inject(), where asking for
 * the presenter also builds the model and reads the view and AppComponent services. Within one
 * component the model and presenter are single instances, and AppComponent objects are looked up
 * on each get().
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MyCarPhoneInfoContract;
import com.pelnono.car.mvp.model.MyCarPhoneInfoModel;
import com.pelnono.car.mvp.model.MyCarPhoneInfoModel_Factory;
import com.pelnono.car.mvp.presenter.MyCarPhoneInfoPresenter;
import com.pelnono.car.mvp.presenter.MyCarPhoneInfoPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.golo.MyCarPhoneInfoActivity;
import com.pelnono.car.mvp.ui.activity.golo.MyCarPhoneInfoActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MyCarPhoneInfoActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMyCarPhoneInfoComponent implements MyCarPhoneInfoComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MyCarPhoneInfoModel> myCarPhoneInfoModelProvider;

  /**
   * The same provider as myCarPhoneInfoModelProvider under the contract type, which keeps the
   * presenter on the one cached model.
   */
  private Provider<MyCarPhoneInfoContract.Model> bindMyCarPhoneInfoModelProvider;

  private Provider<MyCarPhoneInfoContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MyCarPhoneInfoPresenter> myCarPhoneInfoPresenterProvider;

  private DaggerMyCarPhoneInfoComponent(AppComponent appComponentParam, MyCarPhoneInfoContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MyCarPhoneInfoComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MyCarPhoneInfoContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // Placed after the three provider assignments because the factory keeps the references handed
    // to it; DoubleCheck creates the model once, on first get(), and returns it thereafter.
    this.myCarPhoneInfoModelProvider = DoubleCheck.provider(MyCarPhoneInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindMyCarPhoneInfoModelProvider = (Provider) myCarPhoneInfoModelProvider;
    // Never null here, as view() already ran checkNotNull; the wrapper returns this exact view on
    // each request.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Needs every provider above, so it is wired last; memoization means all inject() calls on
    // this component receive the same presenter.
    this.myCarPhoneInfoPresenterProvider = DoubleCheck.provider(MyCarPhoneInfoPresenter_Factory.create(bindMyCarPhoneInfoModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MyCarPhoneInfoActivity activity) {
    injectMyCarPhoneInfoActivity(activity);
  }

  private MyCarPhoneInfoActivity injectMyCarPhoneInfoActivity(MyCarPhoneInfoActivity instance) {
    // Calls get() on the scoped presenter provider and assigns the result to the activity.
    MyCarPhoneInfoActivity_MembersInjector.create(myCarPhoneInfoPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements MyCarPhoneInfoComponent.Builder {
    private MyCarPhoneInfoContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyCarPhoneInfoContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException here; calling again replaces the stored
      // one.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyCarPhoneInfoComponent build() {
      // Throws IllegalStateException if either input is unset; each build() produces its own
      // component, model and presenter.
      Preconditions.checkBuilderRequirement(view, MyCarPhoneInfoContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyCarPhoneInfoComponent(appComponent, view);
    }
  }
}
