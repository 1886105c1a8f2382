/*
 * Wires CarSwitchDetailActivity into an activity-scoped Dagger graph. The bindings from
 * CarSwitchDetailModule, plus the objects AppComponent exposes, feed inject().
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.CarSwitchDetailModule;
import com.pelnono.car.mvp.contract.CarSwitchDetailContract;
import com.pelnono.car.mvp.ui.activity.golo.CarSwitchDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarSwitchDetailModule.class, dependencies = AppComponent.class)
public interface CarSwitchDetailComponent {
    void inject(CarSwitchDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed view itself so the module's bindings can depend on it. Null is
         * rejected, and build() fails if this is never called.
         */
        @BindsInstance
        CarSwitchDetailComponent.Builder view(CarSwitchDetailContract.View view);

        CarSwitchDetailComponent.Builder appComponent(AppComponent appComponent);

        CarSwitchDetailComponent build();
    }
}
