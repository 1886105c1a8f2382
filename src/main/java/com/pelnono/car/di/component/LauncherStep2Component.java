/*
 * Dagger graph for LauncherStep2Activity, built from LauncherStep2Module and AppComponent. Supply
 * both Builder inputs, call build(), then call inject.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.LauncherStep2Module;
import com.pelnono.car.mvp.contract.LauncherStep2Contract;
import com.pelnono.car.mvp.ui.activity.LauncherStep2Activity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LauncherStep2Module.class, dependencies = AppComponent.class)
public interface LauncherStep2Component {
    void inject(LauncherStep2Activity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LauncherStep2Component.Builder view(LauncherStep2Contract.View view);

        LauncherStep2Component.Builder appComponent(AppComponent appComponent);

        LauncherStep2Component build();
    }
}
