/*
 * Dagger component that injects VehicleCarBrandActivity, drawing on VehicleCarBrandModule's
 * bindings and on objects AppComponent exposes. ActivityScope bindings exist once per built
 * component.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.VehicleCarBrandModule;
import com.pelnono.car.mvp.contract.VehicleCarBrandContract;
import com.pelnono.car.mvp.ui.activity.golo.VehicleCarBrandActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VehicleCarBrandModule.class, dependencies = AppComponent.class)
public interface VehicleCarBrandComponent {
    void inject(VehicleCarBrandActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view injectable as VehicleCarBrandContract.View so bindings can depend
         * on it; build() throws if this or appComponent is missing.
         */
        @BindsInstance
        VehicleCarBrandComponent.Builder view(VehicleCarBrandContract.View view);

        VehicleCarBrandComponent.Builder appComponent(AppComponent appComponent);

        VehicleCarBrandComponent build();
    }
}
