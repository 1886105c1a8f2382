/*
 * Dagger component that builds the dependencies of AccelerationActivity from AccelerationModule
 * and from the bindings AppComponent exposes, then injects them into the activity.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.AccelerationModule;
import com.pelnono.car.mvp.contract.AccelerationContract;
import com.pelnono.car.mvp.ui.activity.home.AccelerationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AccelerationModule.class, dependencies = AppComponent.class)
public interface AccelerationComponent {
    void inject(AccelerationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AccelerationComponent.Builder view(AccelerationContract.View view);

        AccelerationComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's generated build() throws IllegalStateException if view() or appComponent() was
         * not called first.
         */
        AccelerationComponent build();
    }
}
