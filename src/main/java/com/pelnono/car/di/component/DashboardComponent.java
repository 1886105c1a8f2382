/*
 * Declares the activity-scoped graph for DashboardActivity: DashboardModule's bindings plus
 * whatever AppComponent exposes, with the activity's view bound in through the builder.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.DashboardModule;
import com.pelnono.car.mvp.contract.DashboardContract;
import com.pelnono.car.mvp.ui.activity.home.DashboardActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DashboardModule.class, dependencies = AppComponent.class)
public interface DashboardComponent {
    void inject(DashboardActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as DashboardContract.View so the module can request it; view(...)
         * and appComponent(...) are both needed before build().
         */
        @BindsInstance
        DashboardComponent.Builder view(DashboardContract.View view);

        DashboardComponent.Builder appComponent(AppComponent appComponent);

        DashboardComponent build();
    }
}
