/*
 * Injects LoginActivity using LoginModule plus AppComponent's provision methods, with the Login
 * View bound as an instance on the Builder.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.LoginModule;
import com.pelnono.car.mvp.contract.LoginContract;
import com.pelnono.car.mvp.ui.activity.account.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LoginComponent.Builder view(LoginContract.View view);

        LoginComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Each call creates a separate component that holds its own ActivityScope instances.
         */
        LoginComponent build();
    }
}
