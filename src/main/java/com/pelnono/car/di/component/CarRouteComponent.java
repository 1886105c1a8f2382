/*
 * Wires CarRouteActivity into an activity-scoped Dagger graph built from CarRouteModule plus the
 * objects AppComponent exposes. The activity's view is handed in through the builder before
 * build().
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.CarRouteModule;
import com.pelnono.car.mvp.contract.CarRouteContract;
import com.pelnono.car.mvp.ui.activity.golo.CarRouteActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarRouteModule.class, dependencies = AppComponent.class)
public interface CarRouteComponent {
    void inject(CarRouteActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CarRouteComponent.Builder view(CarRouteContract.View view);

        /**
         * Required: build() fails without it.
         */
        CarRouteComponent.Builder appComponent(AppComponent appComponent);

        CarRouteComponent build();
    }
}
