/*
 * Supplies MineCarDetailActivity's dependencies from MineCarDetailModule plus AppComponent, with
 * the MineCarDetail View bound on the Builder ahead of build().
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.MineCarDetailModule;
import com.pelnono.car.mvp.contract.MineCarDetailContract;
import com.pelnono.car.mvp.ui.activity.golo.MineCarDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineCarDetailModule.class, dependencies = AppComponent.class)
public interface MineCarDetailComponent {
    void inject(MineCarDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MineCarDetailComponent.Builder view(MineCarDetailContract.View view);

        /**
         * Required; without it build() throws IllegalStateException and AppComponent's bindings
         * are unreachable.
         */
        MineCarDetailComponent.Builder appComponent(AppComponent appComponent);

        MineCarDetailComponent build();
    }
}
