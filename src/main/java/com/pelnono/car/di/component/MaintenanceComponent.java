/*
 * Injects MaintenanceFragment from MaintenanceModule and AppComponent, with the View bound through
 * the Builder before build() returns the component.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pelnono.car.di.module.MaintenanceModule;
import com.pelnono.car.mvp.contract.MaintenanceContract;
import com.pelnono.car.mvp.ui.fragment.MaintenanceFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Because the component carries FragmentScope, each binding in MaintenanceModule with that scope
 * lives once per built component.
 */
@FragmentScope
@Component(modules = MaintenanceModule.class, dependencies = AppComponent.class)
public interface MaintenanceComponent {
    void inject(MaintenanceFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MaintenanceComponent.Builder view(MaintenanceContract.View view);

        MaintenanceComponent.Builder appComponent(AppComponent appComponent);

        MaintenanceComponent build();
    }
}
