/*
 * Wires MineRepairProgressActivity to its presenter. builder() returns a Builder, view() and
 * appComponent() store the two required inputs, and build() checks them and runs the constructor.
 * initialize only links providers and creates nothing, so the first inject() pulls the presenter,
 * which in turn pulls the model, the view and the framework objects. The model and presenter are
 * memoized per component, while the framework objects are requested from the AppComponent anew on
 * each get().
 */
package com.pelnono.car.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.mvp.contract.MineRepairProgressContract;
import com.pelnono.car.mvp.model.MineRepairProgressModel;
import com.pelnono.car.mvp.model.MineRepairProgressModel_Factory;
import com.pelnono.car.mvp.presenter.MineRepairProgressPresenter;
import com.pelnono.car.mvp.presenter.MineRepairProgressPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.mine.MineRepairProgressActivity;
import com.pelnono.car.mvp.ui.activity.mine.MineRepairProgressActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for MineRepairProgressActivity: the model and the presenter
 * are scoped to the component, the framework's objects come from the AppComponent.
 */
public final class DaggerMineRepairProgressComponent implements MineRepairProgressComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MineRepairProgressModel> mineRepairProgressModelProvider;

  /**
   * Same object as mineRepairProgressModelProvider, retyped to the contract interface, so the
   * presenter receives the very model instance that provider caches.
   */
  private Provider<MineRepairProgressContract.Model> bindMineRepairProgressModelProvider;

  private Provider<MineRepairProgressContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MineRepairProgressPresenter> mineRepairProgressPresenterProvider;

  private DaggerMineRepairProgressComponent(AppComponent appComponentParam, MineRepairProgressContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MineRepairProgressComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MineRepairProgressContract.View viewParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.gsonProvider = appComponentParam::gson;
    this.applicationProvider = appComponentParam::application;
    // The factory keeps the provider references it is given, so the three fields above must be set
    // first or it would hold nulls. DoubleCheck builds the model on the first get() and returns it
    // afterwards.
    this.mineRepairProgressModelProvider = DoubleCheck.provider(MineRepairProgressModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindMineRepairProgressModelProvider = (Provider) mineRepairProgressModelProvider;
    // The builder already rejected null, so this wraps a real view and hands back that same
    // instance every time.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.imageLoaderProvider = appComponentParam::imageLoader;
    this.appManagerProvider = appComponentParam::appManager;
    // Set last because it takes the model and view providers assigned above; memoized, so repeated
    // inject() calls on this component share one presenter.
    this.mineRepairProgressPresenterProvider = DoubleCheck.provider(MineRepairProgressPresenter_Factory.create(bindMineRepairProgressModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MineRepairProgressActivity activity) {
    injectMineRepairProgressActivity(activity);
  }

  private MineRepairProgressActivity injectMineRepairProgressActivity(MineRepairProgressActivity instance) {
    // The injector calls get() on the scoped provider and sets the result as the activity's
    // presenter.
    MineRepairProgressActivity_MembersInjector.create(mineRepairProgressPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements MineRepairProgressComponent.Builder {
    private MineRepairProgressContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MineRepairProgressContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineRepairProgressComponent build() {
      // Throws IllegalStateException if view() or appComponent() was never called; each build()
      // creates a separate component with its own model and presenter.
      Preconditions.checkBuilderRequirement(view, MineRepairProgressContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineRepairProgressComponent(appComponent, view);
    }
  }
}
