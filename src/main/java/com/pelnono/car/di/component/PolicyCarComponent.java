/*
 * Dagger component that injects PolicyCarActivity, combining AppComponent's exported objects with
 * the bindings declared in PolicyCarModule. ActivityScope bindings are created once per component
 * instance.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.PolicyCarModule;
import com.pelnono.car.mvp.contract.PolicyCarContract;
import com.pelnono.car.mvp.ui.activity.easytrain.PolicyCarActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PolicyCarModule.class, dependencies = AppComponent.class)
public interface PolicyCarComponent {
    void inject(PolicyCarActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes the supplied view as PolicyCarContract.View to this graph; leaving it or
         * appComponent unset makes build() throw.
         */
        @BindsInstance
        PolicyCarComponent.Builder view(PolicyCarContract.View view);

        PolicyCarComponent.Builder appComponent(AppComponent appComponent);

        PolicyCarComponent build();
    }
}
