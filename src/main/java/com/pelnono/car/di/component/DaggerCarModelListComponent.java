/*
 * Builds the objects behind CarModelListFragment's presenter. The Builder requires the fragment's
 * view and an AppComponent. initialize then links providers so the model gets the repository
 * manager, Gson and Application, and the presenter gets that model, the view, the error handler,
 * Application, image loader and app manager. Nothing is constructed until inject asks for a
 * presenter. Calls go builder(), then view and appComponent in either order, then build(), then
 * inject.
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.CarModelListContract;
import com.pelnono.car.mvp.model.CarModelListModel;
import com.pelnono.car.mvp.model.CarModelListModel_Factory;
import com.pelnono.car.mvp.presenter.CarModelListPresenter;
import com.pelnono.car.mvp.presenter.CarModelListPresenter_Factory;
import com.pelnono.car.mvp.ui.fragment.CarModelListFragment;
import com.pelnono.car.mvp.ui.fragment.CarModelListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for CarModelListFragment: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerCarModelListComponent implements CarModelListComponent {
  /**
   * Backed by an AppComponent method that runs on every get(); nothing from the AppComponent is
   * cached in this class.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CarModelListModel> carModelListModelProvider;

  private Provider<CarModelListContract.Model> bindCarModelListModelProvider;

  private Provider<CarModelListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CarModelListPresenter> carModelListPresenterProvider;

  private DaggerCarModelListComponent(AppComponent appComponentParam, CarModelListContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CarModelListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final CarModelListContract.View viewParam) {
    // Each factory keeps the provider references handed to it at create time, so every provider
    // must be assigned before the line that passes it on, or that factory would hold null.
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // On the first get() the three providers above are each called once and the model is stored; a
    // second get() returns it without calling them.
    this.carModelListModelProvider = DoubleCheck.provider(CarModelListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Same provider object under the contract type; this raw cast is why the method suppresses
    // unchecked warnings.
    this.bindCarModelListModelProvider = (Provider) carModelListModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    this.carModelListPresenterProvider = DoubleCheck.provider(CarModelListPresenter_Factory.create(bindCarModelListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CarModelListFragment fragment) {
    injectCarModelListFragment(fragment);
  }

  private CarModelListFragment injectCarModelListFragment(CarModelListFragment instance) {
    // injectMembers calls get() on the presenter provider and stores the result in the fragment,
    // so repeated inject calls, even on another fragment, hand out one presenter.
    CarModelListFragment_MembersInjector.create(carModelListPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements CarModelListComponent.Builder {
    private CarModelListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CarModelListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CarModelListComponent build() {
      // If view or appComponent was never set this throws IllegalStateException naming the missing
      // type; a null passed to a setter has already failed there with NullPointerException.
      Preconditions.checkBuilderRequirement(view, CarModelListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCarModelListComponent(appComponent, view);
    }
  }
}
