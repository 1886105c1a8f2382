/*
 * Wires ActivityListActivity through Dagger, combining ActivityListModule with what AppComponent
 * exposes. Each build() yields a separate graph, so @ActivityScope bindings are shared only inside
 * one built instance.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.ActivityListModule;
import com.pelnono.car.mvp.contract.ActivityListContract;
import com.pelnono.car.mvp.ui.activity.home.ActivityListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ActivityListModule.class, dependencies = AppComponent.class)
public interface ActivityListComponent {
    /**
     * Must run before the activity uses any injected field.
     */
    void inject(ActivityListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ActivityListComponent.Builder view(ActivityListContract.View view);

        ActivityListComponent.Builder appComponent(AppComponent appComponent);

        ActivityListComponent build();
    }
}
