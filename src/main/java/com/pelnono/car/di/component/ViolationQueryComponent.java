/*
 * Dagger component that injects ViolationQueryActivity using ViolationQueryModule's bindings and
 * AppComponent's exported objects. ActivityScope bindings live once per component instance.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.ViolationQueryModule;
import com.pelnono.car.mvp.contract.ViolationQueryContract;
import com.pelnono.car.mvp.ui.activity.home.ViolationQueryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ViolationQueryModule.class, dependencies = AppComponent.class)
public interface ViolationQueryComponent {
    void inject(ViolationQueryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as ViolationQueryContract.View in the graph; build() throws unless
         * this and appComponent have both been supplied.
         */
        @BindsInstance
        ViolationQueryComponent.Builder view(ViolationQueryContract.View view);

        ViolationQueryComponent.Builder appComponent(AppComponent appComponent);

        ViolationQueryComponent build();
    }
}
