/*
 * Dagger component that injects BossMailActivity from BossMailModule and the bindings AppComponent
 * exposes.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.BossMailModule;
import com.pelnono.car.mvp.contract.BossMailContract;
import com.pelnono.car.mvp.ui.activity.mine.BossMailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BossMailModule.class, dependencies = AppComponent.class)
public interface BossMailComponent {
    void inject(BossMailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BossMailComponent.Builder view(BossMailContract.View view);

        BossMailComponent.Builder appComponent(AppComponent appComponent);

        BossMailComponent build();
    }
}
