/*
 * Injects MineCouponActivity with bindings from MineCouponModule and AppComponent. Set view and
 * appComponent on the Builder, call build(), then call inject.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.MineCouponModule;
import com.pelnono.car.mvp.contract.MineCouponContract;
import com.pelnono.car.mvp.ui.activity.mine.MineCouponActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineCouponModule.class, dependencies = AppComponent.class)
public interface MineCouponComponent {
    void inject(MineCouponActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MineCouponComponent.Builder view(MineCouponContract.View view);

        MineCouponComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Each call returns a new component, and both setters must have been called first.
         */
        MineCouponComponent build();
    }
}
