/*
 * Declares the activity-scoped graph for ElectronicFenceListActivity from
 * ElectronicFenceListModule, objects exposed by AppComponent and the view handed to the builder.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.ElectronicFenceListModule;
import com.pelnono.car.mvp.contract.ElectronicFenceListContract;
import com.pelnono.car.mvp.ui.activity.golo.ElectronicFenceListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElectronicFenceListModule.class, dependencies = AppComponent.class)
public interface ElectronicFenceListComponent {
    void inject(ElectronicFenceListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes the view to the graph as ElectronicFenceListContract.View; both setters on this
         * builder must be called before build().
         */
        @BindsInstance
        ElectronicFenceListComponent.Builder view(ElectronicFenceListContract.View view);

        ElectronicFenceListComponent.Builder appComponent(AppComponent appComponent);

        ElectronicFenceListComponent build();
    }
}
