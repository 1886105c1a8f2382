/*
 * Dagger component that injects BindGeelyActivity from BindGeelyModule and the parent
 * AppComponent.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.BindGeelyModule;
import com.pelnono.car.mvp.contract.BindGeelyContract;
import com.pelnono.car.mvp.ui.activity.golo.BindGeelyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BindGeelyModule.class, dependencies = AppComponent.class)
public interface BindGeelyComponent {
    void inject(BindGeelyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BindGeelyComponent.Builder view(BindGeelyContract.View view);

        BindGeelyComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a setter was skipped.
         */
        BindGeelyComponent build();
    }
}
