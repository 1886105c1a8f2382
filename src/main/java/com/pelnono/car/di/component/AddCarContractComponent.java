/*
 * Dagger graph for AddCarContractActivity, built once per call to build() from
 * AddCarContractModule plus the bindings AppComponent exposes.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.AddCarContractModule;
import com.pelnono.car.mvp.contract.AddCarContractContract;
import com.pelnono.car.mvp.ui.activity.admin.AddCarContractActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddCarContractModule.class, dependencies = AppComponent.class)
public interface AddCarContractComponent {
    void inject(AddCarContractActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance into the graph; both it and appComponent() are required before
         * build(), or Dagger's generated code throws IllegalStateException.
         */
        @BindsInstance
        AddCarContractComponent.Builder view(AddCarContractContract.View view);

        AddCarContractComponent.Builder appComponent(AppComponent appComponent);

        AddCarContractComponent build();
    }
}
