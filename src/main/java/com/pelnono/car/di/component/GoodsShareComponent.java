/*
 * Dagger graph that feeds GoodsShareActivity from GoodsShareModule and AppComponent; the View is
 * bound as an instance through the Builder.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.GoodsShareModule;
import com.pelnono.car.mvp.contract.GoodsShareContract;
import com.pelnono.car.mvp.ui.activity.mall.GoodsShareActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GoodsShareModule.class, dependencies = AppComponent.class)
public interface GoodsShareComponent {
    void inject(GoodsShareActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GoodsShareComponent.Builder view(GoodsShareContract.View view);

        GoodsShareComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new component on each call, and ActivityScope bindings are shared only within
         * one instance.
         */
        GoodsShareComponent build();
    }
}
