/*
 * Injects PayActivityActivity using PayActivityModule and AppComponent's exposed bindings. Set
 * view and appComponent, call build(), then call inject.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.PayActivityModule;
import com.pelnono.car.mvp.contract.PayActivityContract;
import com.pelnono.car.mvp.ui.activity.home.PayActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PayActivityModule.class, dependencies = AppComponent.class)
public interface PayActivityComponent {
    void inject(PayActivityActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the View as an instance so that providers in PayActivityModule can take it as a
         * parameter.
         */
        @BindsInstance
        PayActivityComponent.Builder view(PayActivityContract.View view);

        PayActivityComponent.Builder appComponent(AppComponent appComponent);

        PayActivityComponent build();
    }
}
