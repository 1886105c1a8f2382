/*
 * Dagger component that wires MineCarActivity to MineCarModule and AppComponent. Supply the View
 * and the AppComponent, call build(), then inject the activity.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.MineCarModule;
import com.pelnono.car.mvp.contract.MineCarContract;
import com.pelnono.car.mvp.ui.activity.golo.MineCarActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineCarModule.class, dependencies = AppComponent.class)
public interface MineCarComponent {
    void inject(MineCarActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MineCarComponent.Builder view(MineCarContract.View view);

        MineCarComponent.Builder appComponent(AppComponent appComponent);

        MineCarComponent build();
    }
}
