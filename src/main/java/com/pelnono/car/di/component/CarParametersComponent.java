/*
 * Wires CarParametersActivity into an activity-scoped Dagger graph. Scoped bindings from
 * CarParametersModule live as long as the component instance, while AppComponent supplies the
 * app-wide objects.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.CarParametersModule;
import com.pelnono.car.mvp.contract.CarParametersContract;
import com.pelnono.car.mvp.ui.activity.home.CarParametersActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarParametersModule.class, dependencies = AppComponent.class)
public interface CarParametersComponent {
    void inject(CarParametersActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CarParametersComponent.Builder view(CarParametersContract.View view);

        CarParametersComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Fails unless view() and appComponent() were both called first, in either order.
         */
        CarParametersComponent build();
    }
}
