/*
 * Injects GoodsOrderDetailsActivity using GoodsOrderDetailsModule and the bindings AppComponent
 * exposes. Callers pass the View and the AppComponent to the Builder before build().
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.GoodsOrderDetailsModule;
import com.pelnono.car.mvp.contract.GoodsOrderDetailsContract;
import com.pelnono.car.mvp.ui.activity.mall.GoodsOrderDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GoodsOrderDetailsModule.class, dependencies = AppComponent.class)
public interface GoodsOrderDetailsComponent {
    void inject(GoodsOrderDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GoodsOrderDetailsComponent.Builder view(GoodsOrderDetailsContract.View view);

        /**
         * Only bindings that AppComponent declares as provision methods reach this graph through
         * the dependency.
         */
        GoodsOrderDetailsComponent.Builder appComponent(AppComponent appComponent);

        GoodsOrderDetailsComponent build();
    }
}
