/*
 * Wires CarCompareListActivity into an activity-scoped Dagger graph built from
 * CarCompareListModule plus the objects AppComponent exposes. inject() fills that activity's
 * injectable members.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.CarCompareListModule;
import com.pelnono.car.mvp.contract.CarCompareListContract;
import com.pelnono.car.mvp.ui.activity.home.CarCompareListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarCompareListModule.class, dependencies = AppComponent.class)
public interface CarCompareListComponent {
    void inject(CarCompareListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, and build() fails unless both it and the AppComponent
         * have been supplied.
         */
        @BindsInstance
        CarCompareListComponent.Builder view(CarCompareListContract.View view);

        CarCompareListComponent.Builder appComponent(AppComponent appComponent);

        CarCompareListComponent build();
    }
}
