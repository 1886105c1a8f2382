/*
 * Wires ChangeIconActivity into an activity-scoped Dagger graph built from ChangeIconModule and
 * the objects AppComponent exposes.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.ChangeIconModule;
import com.pelnono.car.mvp.contract.ChangeIconContract;
import com.pelnono.car.mvp.ui.activity.mine.ChangeIconActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChangeIconModule.class, dependencies = AppComponent.class)
public interface ChangeIconComponent {
    void inject(ChangeIconActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this exact ChangeIconContract.View injectable. build() fails if it, or the
         * AppComponent, was never supplied.
         */
        @BindsInstance
        ChangeIconComponent.Builder view(ChangeIconContract.View view);

        ChangeIconComponent.Builder appComponent(AppComponent appComponent);

        ChangeIconComponent build();
    }
}
