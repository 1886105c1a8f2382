/*
 * Dagger graph for BindCarBoxActivity, merging the bindings of BindCarBoxModule with what
 * AppComponent exposes.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.BindCarBoxModule;
import com.pelnono.car.mvp.contract.BindCarBoxContract;
import com.pelnono.car.mvp.ui.activity.golo.BindCarBoxActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BindCarBoxModule.class, dependencies = AppComponent.class)
public interface BindCarBoxComponent {
    void inject(BindCarBoxActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view into the graph so the module's providers can take it as a parameter;
         * null is rejected.
         */
        @BindsInstance
        BindCarBoxComponent.Builder view(BindCarBoxContract.View view);

        /**
         * Required before build().
         */
        BindCarBoxComponent.Builder appComponent(AppComponent appComponent);

        BindCarBoxComponent build();
    }
}
