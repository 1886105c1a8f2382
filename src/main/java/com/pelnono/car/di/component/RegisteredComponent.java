/*
 * Dagger component that injects RegisteredActivity, drawing on RegisteredModule and on what
 * AppComponent exposes. Each built component holds its own ActivityScope instances.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.RegisteredModule;
import com.pelnono.car.mvp.contract.RegisteredContract;
import com.pelnono.car.mvp.ui.activity.account.RegisteredActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RegisteredModule.class, dependencies = AppComponent.class)
public interface RegisteredComponent {
    void inject(RegisteredActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view as RegisteredContract.View in the graph; build() throws if this
         * or appComponent is left unset.
         */
        @BindsInstance
        RegisteredComponent.Builder view(RegisteredContract.View view);

        RegisteredComponent.Builder appComponent(AppComponent appComponent);

        RegisteredComponent build();
    }
}
