/*
 * Wires CarReminderSwitchActivity into an activity-scoped Dagger graph that joins
 * CarReminderSwitchModule with the objects AppComponent exposes.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.CarReminderSwitchModule;
import com.pelnono.car.mvp.contract.CarReminderSwitchContract;
import com.pelnono.car.mvp.ui.activity.golo.CarReminderSwitchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarReminderSwitchModule.class, dependencies = AppComponent.class)
public interface CarReminderSwitchComponent {
    void inject(CarReminderSwitchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact view into the graph, so CarReminderSwitchModule's bindings can take a
         * CarReminderSwitchContract.View without constructing one.
         */
        @BindsInstance
        CarReminderSwitchComponent.Builder view(CarReminderSwitchContract.View view);

        CarReminderSwitchComponent.Builder appComponent(AppComponent appComponent);

        CarReminderSwitchComponent build();
    }
}
