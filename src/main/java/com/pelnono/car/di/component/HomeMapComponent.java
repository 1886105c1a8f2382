/*
 * Dagger component that gives HomeMapActivity its dependencies from HomeMapModule and
 * AppComponent. The Builder takes view and appComponent, build() creates the graph, and inject
 * fills the activity.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.HomeMapModule;
import com.pelnono.car.mvp.contract.HomeMapContract;
import com.pelnono.car.mvp.ui.activity.home.HomeMapActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HomeMapModule.class, dependencies = AppComponent.class)
public interface HomeMapComponent {
    void inject(HomeMapActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        HomeMapComponent.Builder view(HomeMapContract.View view);

        /**
         * Required dependency; build() throws IllegalStateException without it.
         */
        HomeMapComponent.Builder appComponent(AppComponent appComponent);

        HomeMapComponent build();
    }
}
