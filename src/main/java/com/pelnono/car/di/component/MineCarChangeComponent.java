/*
 * Injects MineCarChangeActivity using MineCarChangeModule and the bindings AppComponent exposes.
 * The View is bound as an instance through the Builder before build().
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.MineCarChangeModule;
import com.pelnono.car.mvp.contract.MineCarChangeContract;
import com.pelnono.car.mvp.ui.activity.mine.MineCarChangeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * One instance of each ActivityScope binding exists per built MineCarChangeComponent.
 */
@ActivityScope
@Component(modules = MineCarChangeModule.class, dependencies = AppComponent.class)
public interface MineCarChangeComponent {
    void inject(MineCarChangeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MineCarChangeComponent.Builder view(MineCarChangeContract.View view);

        MineCarChangeComponent.Builder appComponent(AppComponent appComponent);

        MineCarChangeComponent build();
    }
}
