/*
 * Injects MineCarPolicyActivity from MineCarPolicyModule and AppComponent's provision methods. The
 * Builder takes the View and the AppComponent before build() creates the component.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.MineCarPolicyModule;
import com.pelnono.car.mvp.contract.MineCarPolicyContract;
import com.pelnono.car.mvp.ui.activity.golo.MineCarPolicyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineCarPolicyModule.class, dependencies = AppComponent.class)
public interface MineCarPolicyComponent {
    void inject(MineCarPolicyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the View so that MineCarPolicyModule providers can request it as a parameter.
         */
        @BindsInstance
        MineCarPolicyComponent.Builder view(MineCarPolicyContract.View view);

        MineCarPolicyComponent.Builder appComponent(AppComponent appComponent);

        MineCarPolicyComponent build();
    }
}
