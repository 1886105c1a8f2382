/*
 * Dagger graph for MotionLaunchActivity built from MotionLaunchModule and AppComponent. Supply
 * both Builder inputs, call build(), then inject the activity.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.MotionLaunchModule;
import com.pelnono.car.mvp.contract.MotionLaunchContract;
import com.pelnono.car.mvp.ui.activity.account.MotionLaunchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MotionLaunchModule.class, dependencies = AppComponent.class)
public interface MotionLaunchComponent {
    void inject(MotionLaunchActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MotionLaunchComponent.Builder view(MotionLaunchContract.View view);

        MotionLaunchComponent.Builder appComponent(AppComponent appComponent);

        MotionLaunchComponent build();
    }
}
