/*
 * Injects MineSettingV2Activity from MineSettingV2Module and AppComponent, with the View and the
 * AppComponent handed to the Builder before build().
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.MineSettingV2Module;
import com.pelnono.car.mvp.contract.MineSettingV2Contract;
import com.pelnono.car.mvp.ui.activity.MineSettingV2Activity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope bindings are shared only within one built component, never across components.
 */
@ActivityScope
@Component(modules = MineSettingV2Module.class, dependencies = AppComponent.class)
public interface MineSettingV2Component {
    void inject(MineSettingV2Activity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MineSettingV2Component.Builder view(MineSettingV2Contract.View view);

        MineSettingV2Component.Builder appComponent(AppComponent appComponent);

        MineSettingV2Component build();
    }
}
