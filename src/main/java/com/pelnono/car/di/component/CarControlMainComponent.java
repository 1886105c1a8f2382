/*
 * Wires CarControlMainActivity into an activity-scoped Dagger graph. One built component shares
 * its scoped bindings from CarControlMainModule across the inject() calls made on it.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.CarControlMainModule;
import com.pelnono.car.mvp.contract.CarControlMainContract;
import com.pelnono.car.mvp.ui.activity.control.CarControlMainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarControlMainModule.class, dependencies = AppComponent.class)
public interface CarControlMainComponent {
    void inject(CarControlMainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CarControlMainComponent.Builder view(CarControlMainContract.View view);

        /**
         * Objects that AppComponent exposes become available to CarControlMainModule's bindings
         * through this dependency.
         */
        CarControlMainComponent.Builder appComponent(AppComponent appComponent);

        CarControlMainComponent build();
    }
}
