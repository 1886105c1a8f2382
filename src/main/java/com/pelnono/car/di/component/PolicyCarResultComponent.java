/*
 * Dagger component that injects PolicyCarResultActivity, resolving dependencies from
 * PolicyCarResultModule and from the objects AppComponent exposes. ActivityScope bindings are
 * shared only within one built component.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.PolicyCarResultModule;
import com.pelnono.car.mvp.contract.PolicyCarResultContract;
import com.pelnono.car.mvp.ui.activity.easytrain.PolicyCarResultActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PolicyCarResultModule.class, dependencies = AppComponent.class)
public interface PolicyCarResultComponent {
    void inject(PolicyCarResultActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given instance as PolicyCarResultContract.View for the graph; build() fails
         * with an exception if this or appComponent was never called.
         */
        @BindsInstance
        PolicyCarResultComponent.Builder view(PolicyCarResultContract.View view);

        PolicyCarResultComponent.Builder appComponent(AppComponent appComponent);

        PolicyCarResultComponent build();
    }
}
