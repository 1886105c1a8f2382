/*
 * Wires CarRouteDetailsActivity into an activity-scoped Dagger graph that combines
 * CarRouteDetailsModule with the objects AppComponent exposes. The component must be built before
 * inject() can fill the activity's members.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.CarRouteDetailsModule;
import com.pelnono.car.mvp.contract.CarRouteDetailsContract;
import com.pelnono.car.mvp.ui.activity.golo.CarRouteDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarRouteDetailsModule.class, dependencies = AppComponent.class)
public interface CarRouteDetailsComponent {
    void inject(CarRouteDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Null is rejected, and the view is bound as the instance itself.
         */
        @BindsInstance
        CarRouteDetailsComponent.Builder view(CarRouteDetailsContract.View view);

        CarRouteDetailsComponent.Builder appComponent(AppComponent appComponent);

        CarRouteDetailsComponent build();
    }
}
