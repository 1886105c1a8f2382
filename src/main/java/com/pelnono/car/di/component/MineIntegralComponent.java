/*
 * Supplies MineIntegralActivity's injected members from MineIntegralModule and AppComponent, after
 * the Builder receives a View and the AppComponent and build() runs.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.MineIntegralModule;
import com.pelnono.car.mvp.contract.MineIntegralContract;
import com.pelnono.car.mvp.ui.activity.mine.MineIntegralActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineIntegralModule.class, dependencies = AppComponent.class)
public interface MineIntegralComponent {
    /**
     * Nothing in the activity is injected until this method is called.
     */
    void inject(MineIntegralActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MineIntegralComponent.Builder view(MineIntegralContract.View view);

        MineIntegralComponent.Builder appComponent(AppComponent appComponent);

        MineIntegralComponent build();
    }
}
