/*
 * Declares the activity-scoped graph for ElectronicFenceActivity, drawing on
 * ElectronicFenceModule, objects exposed by AppComponent and the view handed to the builder.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.ElectronicFenceModule;
import com.pelnono.car.mvp.contract.ElectronicFenceContract;
import com.pelnono.car.mvp.ui.activity.golo.ElectronicFenceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElectronicFenceModule.class, dependencies = AppComponent.class)
public interface ElectronicFenceComponent {
    void inject(ElectronicFenceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes available as ElectronicFenceContract.View inside the graph; both this
         * and appComponent(...) must be supplied before build().
         */
        @BindsInstance
        ElectronicFenceComponent.Builder view(ElectronicFenceContract.View view);

        ElectronicFenceComponent.Builder appComponent(AppComponent appComponent);

        ElectronicFenceComponent build();
    }
}
