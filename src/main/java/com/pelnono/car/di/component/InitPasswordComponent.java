/*
 * Supplies InitPasswordActivity's injected fields from InitPasswordModule and the bindings
 * AppComponent exposes, once the Builder has received the View and the AppComponent.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.InitPasswordModule;
import com.pelnono.car.mvp.contract.InitPasswordContract;
import com.pelnono.car.mvp.ui.activity.account.InitPasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InitPasswordModule.class, dependencies = AppComponent.class)
public interface InitPasswordComponent {
    void inject(InitPasswordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the View as an instance lets providers in InitPasswordModule request it
         * directly.
         */
        @BindsInstance
        InitPasswordComponent.Builder view(InitPasswordContract.View view);

        InitPasswordComponent.Builder appComponent(AppComponent appComponent);

        InitPasswordComponent build();
    }
}
