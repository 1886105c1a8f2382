/*
 * Dagger graph for CarCalculatorParameterNewActivity, built from CarCalculatorParameterNewModule
 * and the bindings that AppComponent exposes.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.CarCalculatorParameterNewModule;
import com.pelnono.car.mvp.contract.CarCalculatorParameterNewContract;
import com.pelnono.car.mvp.ui.activity.golo.CarCalculatorParameterNewActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarCalculatorParameterNewModule.class, dependencies = AppComponent.class)
public interface CarCalculatorParameterNewComponent {
    void inject(CarCalculatorParameterNewActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CarCalculatorParameterNewComponent.Builder view(CarCalculatorParameterNewContract.View view);

        CarCalculatorParameterNewComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view() or appComponent() was not called first.
         */
        CarCalculatorParameterNewComponent build();
    }
}
