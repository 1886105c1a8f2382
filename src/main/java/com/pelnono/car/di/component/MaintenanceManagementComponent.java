/*
 * Dagger graph that supplies MaintenanceManagementFragment from MaintenanceManagementModule and
 * AppComponent's exposed bindings. Set view and appComponent, call build(), then call inject on
 * the fragment.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pelnono.car.di.module.MaintenanceManagementModule;
import com.pelnono.car.mvp.contract.MaintenanceManagementContract;
import com.pelnono.car.mvp.ui.fragment.MaintenanceManagementFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MaintenanceManagementModule.class, dependencies = AppComponent.class)
public interface MaintenanceManagementComponent {
    void inject(MaintenanceManagementFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MaintenanceManagementComponent.Builder view(MaintenanceManagementContract.View view);

        MaintenanceManagementComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not set, and returns a fresh
         * component on each call.
         */
        MaintenanceManagementComponent build();
    }
}
