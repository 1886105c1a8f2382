/*
 * Dagger component that injects GesturePasswordActivity from GesturePasswordModule and the
 * bindings AppComponent exposes. The Builder takes the View and the AppComponent, and build()
 * creates the graph that inject uses.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.GesturePasswordModule;
import com.pelnono.car.mvp.contract.GesturePasswordContract;
import com.pelnono.car.mvp.ui.activity.account.GesturePasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GesturePasswordModule.class, dependencies = AppComponent.class)
public interface GesturePasswordComponent {
    void inject(GesturePasswordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed View into the graph, so module bindings can depend on the contract's
         * View type.
         */
        @BindsInstance
        GesturePasswordComponent.Builder view(GesturePasswordContract.View view);

        GesturePasswordComponent.Builder appComponent(AppComponent appComponent);

        GesturePasswordComponent build();
    }
}
