/*
 * Dagger component that fills the injectable fields of PayOrderActivity, taking app-wide objects
 * from AppComponent and screen bindings from PayOrderModule. Bindings marked ActivityScope exist
 * once per built component.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.PayOrderModule;
import com.pelnono.car.mvp.contract.PayOrderContract;
import com.pelnono.car.mvp.ui.activity.mall.PayOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PayOrderModule.class, dependencies = AppComponent.class)
public interface PayOrderComponent {
    void inject(PayOrderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the caller's view into the graph as PayOrderContract.View; build() throws unless
         * both this and appComponent were set.
         */
        @BindsInstance
        PayOrderComponent.Builder view(PayOrderContract.View view);

        PayOrderComponent.Builder appComponent(AppComponent appComponent);

        PayOrderComponent build();
    }
}
