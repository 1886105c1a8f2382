/*
 * Wires UserActivity's four injected members, namely the presenter, RxPermissions, the layout
 * manager and the adapter, from a UserModule instance and the AppComponent. The builder needs
 * both; initialize turns every module method into a memoizing provider, so each object is built on
 * its first get() and then shared within this component. The activity and the presenter therefore
 * hold the same adapter, and the adapter factory and presenter draw on one memoized list provider.
 */
package com.pelnono.car.di.component;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.pelnono.car.di.module.UserModule;
import com.pelnono.car.di.module.UserModule_ProvideLayoutManagerFactory;
import com.pelnono.car.di.module.UserModule_ProvideRxPermissionsFactory;
import com.pelnono.car.di.module.UserModule_ProvideUserAdapterFactory;
import com.pelnono.car.di.module.UserModule_ProvideUserListFactory;
import com.pelnono.car.di.module.UserModule_ProvideUserModelFactory;
import com.pelnono.car.di.module.UserModule_ProvideUserViewFactory;
import com.pelnono.car.entity.User;
import com.pelnono.car.mvp.contract.UserContract;
import com.pelnono.car.mvp.model.UserModel;
import com.pelnono.car.mvp.model.UserModel_Factory;
import com.pelnono.car.mvp.presenter.UserPresenter;
import com.pelnono.car.mvp.presenter.UserPresenter_Factory;
import com.pelnono.car.mvp.ui.activity.UserActivity;
import com.pelnono.car.mvp.ui.activity.UserActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for UserActivity: everything the
 * UserModule provides is scoped to the component, the framework's objects come from the
 * AppComponent.
 */
public final class DaggerUserComponent implements UserComponent {
  /**
   * The one value taken from the AppComponent besides rxErrorHandler; every get() calls the
   * AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<UserModel> userModelProvider;

  /**
   * Unlike the single-view components, the Model binding goes through the module's provide method,
   * which receives the memoized UserModel, so no cast is needed here.
   */
  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Memoized, so the adapter factory and the presenter both receive one list instance from it.
   */
  private Provider<List<User>> provideUserListProvider;

  private Provider<RecyclerView.Adapter> provideUserAdapterProvider;

  private Provider<UserPresenter> userPresenterProvider;

  private Provider<RxPermissions> provideRxPermissionsProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerUserComponent(UserModule userModuleParam, AppComponent appComponentParam) {
    initialize(userModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must exist before the factories that capture them: the list provider before the
   * adapter factory, and the model, view, error handler, list and adapter providers before the
   * presenter factory. Swapping any of those lines would capture a null provider.
   */
  private void initialize(final UserModule userModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = appComponentParam::repositoryManager;
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(UserModule_ProvideUserModelFactory.create(userModuleParam, userModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(UserModule_ProvideUserViewFactory.create(userModuleParam));
    this.rxErrorHandlerProvider = appComponentParam::rxErrorHandler;
    this.provideUserListProvider = DoubleCheck.provider(UserModule_ProvideUserListFactory.create(userModuleParam));
    this.provideUserAdapterProvider = DoubleCheck.provider(UserModule_ProvideUserAdapterFactory.create(userModuleParam, provideUserListProvider));
    this.userPresenterProvider = DoubleCheck.provider(UserPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider, provideUserListProvider, provideUserAdapterProvider));
    this.provideRxPermissionsProvider = DoubleCheck.provider(UserModule_ProvideRxPermissionsFactory.create(userModuleParam));
    this.provideLayoutManagerProvider = DoubleCheck.provider(UserModule_ProvideLayoutManagerFactory.create(userModuleParam));
  }

  @Override
  public void inject(UserActivity activity) {
    // The adapter provider is passed to the injector as well as to the presenter factory; since it
    // is memoized, the activity's adapter field and the presenter end up with the same adapter.
    UserActivity_MembersInjector.create(userPresenterProvider, provideRxPermissionsProvider, provideLayoutManagerProvider, provideUserAdapterProvider).injectMembers(activity);
  }

  /**
   * Public with a private constructor, so it is reached only through builder(); it takes a module
   * instance rather than a bound view.
   */
  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userModule(UserModule userModule) {
      // A null module throws NullPointerException here; a repeated call keeps the last module.
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserComponent build() {
      // Both checks throw IllegalStateException when the matching setter was never called.
      Preconditions.checkBuilderRequirement(userModule, UserModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserComponent(userModule, appComponent);
    }
  }
}
