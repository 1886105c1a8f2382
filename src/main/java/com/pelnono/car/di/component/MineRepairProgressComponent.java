/*
 * Dagger component for MineRepairProgressActivity that combines MineRepairProgressModule with
 * AppComponent's exposed bindings; the View is bound as an instance through the Builder.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.MineRepairProgressModule;
import com.pelnono.car.mvp.contract.MineRepairProgressContract;
import com.pelnono.car.mvp.ui.activity.mine.MineRepairProgressActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineRepairProgressModule.class, dependencies = AppComponent.class)
public interface MineRepairProgressComponent {
    void inject(MineRepairProgressActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MineRepairProgressComponent.Builder view(MineRepairProgressContract.View view);

        MineRepairProgressComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when view or appComponent is missing; otherwise it creates
         * the graph that inject uses.
         */
        MineRepairProgressComponent build();
    }
}
