/*
 * Wires CarDetailActivity into an activity-scoped Dagger graph that combines CarDetailModule with
 * the objects AppComponent exposes.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.CarDetailModule;
import com.pelnono.car.mvp.contract.CarDetailContract;
import com.pelnono.car.mvp.ui.activity.home.CarDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarDetailModule.class, dependencies = AppComponent.class)
public interface CarDetailComponent {
    void inject(CarDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed CarDetailContract.View injectable as itself. build() rejects a builder
         * on which this or appComponent() was never called.
         */
        @BindsInstance
        CarDetailComponent.Builder view(CarDetailContract.View view);

        CarDetailComponent.Builder appComponent(AppComponent appComponent);

        CarDetailComponent build();
    }
}
