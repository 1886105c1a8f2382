/*
 * Dagger component for CarCalculatorActivity that pulls bindings from CarCalculatorModule and from
 * the parent AppComponent.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.CarCalculatorModule;
import com.pelnono.car.mvp.contract.CarCalculatorContract;
import com.pelnono.car.mvp.ui.activity.golo.CarCalculatorActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarCalculatorModule.class, dependencies = AppComponent.class)
public interface CarCalculatorComponent {
    void inject(CarCalculatorActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable inside this graph; it must be non-null, and together with
         * appComponent() it is required before build().
         */
        @BindsInstance
        CarCalculatorComponent.Builder view(CarCalculatorContract.View view);

        CarCalculatorComponent.Builder appComponent(AppComponent appComponent);

        CarCalculatorComponent build();
    }
}
