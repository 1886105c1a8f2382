/*
 * Declares the activity-scoped graph for DataCenterActivity from DataCenterModule, AppComponent's
 * exposed objects and the view passed to the builder.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.DataCenterModule;
import com.pelnono.car.mvp.contract.DataCenterContract;
import com.pelnono.car.mvp.ui.activity.admin.DataCenterActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DataCenterModule.class, dependencies = AppComponent.class)
public interface DataCenterComponent {
    void inject(DataCenterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable as DataCenterContract.View within this graph; without it or
         * appComponent(...), build() cannot produce a component.
         */
        @BindsInstance
        DataCenterComponent.Builder view(DataCenterContract.View view);

        DataCenterComponent.Builder appComponent(AppComponent appComponent);

        DataCenterComponent build();
    }
}
