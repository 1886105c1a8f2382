/*
 * Wires GoodsShopCarSettleV2Activity to GoodsShopCarSettleV2Module and AppComponent: set view and
 * appComponent on the Builder, build the component, then inject the activity.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.GoodsShopCarSettleV2Module;
import com.pelnono.car.mvp.contract.GoodsShopCarSettleV2Contract;
import com.pelnono.car.mvp.ui.activity.mall.GoodsShopCarSettleV2Activity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GoodsShopCarSettleV2Module.class, dependencies = AppComponent.class)
public interface GoodsShopCarSettleV2Component {
    void inject(GoodsShopCarSettleV2Activity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GoodsShopCarSettleV2Component.Builder view(GoodsShopCarSettleV2Contract.View view);

        GoodsShopCarSettleV2Component.Builder appComponent(AppComponent appComponent);

        GoodsShopCarSettleV2Component build();
    }
}
