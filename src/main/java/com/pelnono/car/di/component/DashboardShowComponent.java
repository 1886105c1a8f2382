/*
 * Declares the activity-scoped graph for DashboardShowActivity, combining DashboardShowModule with
 * AppComponent's exposed objects and the view supplied to the builder.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.DashboardShowModule;
import com.pelnono.car.mvp.contract.DashboardShowContract;
import com.pelnono.car.mvp.ui.activity.home.DashboardShowActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DashboardShowModule.class, dependencies = AppComponent.class)
public interface DashboardShowComponent {
    void inject(DashboardShowActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the view into the graph as DashboardShowContract.View for the module to use;
         * build() needs this and appComponent(...) both set.
         */
        @BindsInstance
        DashboardShowComponent.Builder view(DashboardShowContract.View view);

        DashboardShowComponent.Builder appComponent(AppComponent appComponent);

        DashboardShowComponent build();
    }
}
