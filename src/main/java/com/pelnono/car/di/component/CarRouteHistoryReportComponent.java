/*
 * Wires CarRouteHistoryReportActivity into an activity-scoped Dagger graph. Bindings from
 * CarRouteHistoryReportModule can use the view given to the builder and any object AppComponent
 * exposes.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.CarRouteHistoryReportModule;
import com.pelnono.car.mvp.contract.CarRouteHistoryReportContract;
import com.pelnono.car.mvp.ui.activity.golo.CarRouteHistoryReportActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarRouteHistoryReportModule.class, dependencies = AppComponent.class)
public interface CarRouteHistoryReportComponent {
    void inject(CarRouteHistoryReportActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CarRouteHistoryReportComponent.Builder view(CarRouteHistoryReportContract.View view);

        CarRouteHistoryReportComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Call only after both view() and appComponent(). If either is missing, build() fails
         * instead of returning a partial component.
         */
        CarRouteHistoryReportComponent build();
    }
}
