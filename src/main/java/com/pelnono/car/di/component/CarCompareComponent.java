/*
 * Wires CarCompareActivity into an activity-scoped Dagger graph built from CarCompareModule plus
 * the objects AppComponent exposes. The builder needs both the view and the AppComponent before
 * build() succeeds.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.CarCompareModule;
import com.pelnono.car.mvp.contract.CarCompareContract;
import com.pelnono.car.mvp.ui.activity.home.CarCompareActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarCompareModule.class, dependencies = AppComponent.class)
public interface CarCompareComponent {
    void inject(CarCompareActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given view itself into the graph, so CarCompareModule's bindings can take a
         * CarCompareContract.View.
         */
        @BindsInstance
        CarCompareComponent.Builder view(CarCompareContract.View view);

        CarCompareComponent.Builder appComponent(AppComponent appComponent);

        CarCompareComponent build();
    }
}
