/*
 * Declares the activity-scoped graph for ElectronicFenceInfoActivity, combining
 * ElectronicFenceInfoModule, objects exposed by AppComponent and the view given to the builder.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.ElectronicFenceInfoModule;
import com.pelnono.car.mvp.contract.ElectronicFenceInfoContract;
import com.pelnono.car.mvp.ui.activity.golo.ElectronicFenceInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElectronicFenceInfoModule.class, dependencies = AppComponent.class)
public interface ElectronicFenceInfoComponent {
    void inject(ElectronicFenceInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as ElectronicFenceInfoContract.View so the module can depend on it;
         * build() requires this together with appComponent(...).
         */
        @BindsInstance
        ElectronicFenceInfoComponent.Builder view(ElectronicFenceInfoContract.View view);

        ElectronicFenceInfoComponent.Builder appComponent(AppComponent appComponent);

        ElectronicFenceInfoComponent build();
    }
}
