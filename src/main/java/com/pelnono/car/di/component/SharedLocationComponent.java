/*
 * Dagger component that injects SharedLocationActivity, resolving dependencies from
 * SharedLocationModule and from what AppComponent exports. ActivityScope bindings are held once
 * per component instance.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.SharedLocationModule;
import com.pelnono.car.mvp.contract.SharedLocationContract;
import com.pelnono.car.mvp.ui.activity.golo.SharedLocationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SharedLocationModule.class, dependencies = AppComponent.class)
public interface SharedLocationComponent {
    void inject(SharedLocationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Places the supplied view into the graph as SharedLocationContract.View; build() fails
         * with an exception without it or appComponent.
         */
        @BindsInstance
        SharedLocationComponent.Builder view(SharedLocationContract.View view);

        SharedLocationComponent.Builder appComponent(AppComponent appComponent);

        SharedLocationComponent build();
    }
}
