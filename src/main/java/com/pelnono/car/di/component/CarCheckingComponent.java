/*
 * Dagger component that injects CarCheckingActivity with bindings from CarCheckingModule and the
 * parent AppComponent.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.CarCheckingModule;
import com.pelnono.car.mvp.contract.CarCheckingContract;
import com.pelnono.car.mvp.ui.activity.golo.CarCheckingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarCheckingModule.class, dependencies = AppComponent.class)
public interface CarCheckingComponent {
    /**
     * Call before reading injected fields.
     */
    void inject(CarCheckingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CarCheckingComponent.Builder view(CarCheckingContract.View view);

        CarCheckingComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new graph each time, or throws IllegalStateException when view() or
         * appComponent() was skipped.
         */
        CarCheckingComponent build();
    }
}
