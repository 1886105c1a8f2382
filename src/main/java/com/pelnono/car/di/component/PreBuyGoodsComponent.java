/*
 * Dagger component that injects PreBuyGoodsActivity from PreBuyGoodsModule's bindings plus
 * AppComponent's exported objects. ActivityScope bindings live once per built component.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.PreBuyGoodsModule;
import com.pelnono.car.mvp.contract.PreBuyGoodsContract;
import com.pelnono.car.mvp.ui.activity.easytrain.PreBuyGoodsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PreBuyGoodsModule.class, dependencies = AppComponent.class)
public interface PreBuyGoodsComponent {
    void inject(PreBuyGoodsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view injectable as PreBuyGoodsContract.View; both this and appComponent
         * are required, or build() throws.
         */
        @BindsInstance
        PreBuyGoodsComponent.Builder view(PreBuyGoodsContract.View view);

        PreBuyGoodsComponent.Builder appComponent(AppComponent appComponent);

        PreBuyGoodsComponent build();
    }
}
