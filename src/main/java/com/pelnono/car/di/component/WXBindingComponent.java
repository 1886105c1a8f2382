/*
 * Dagger component that injects WXBindingActivity from WXBindingModule's bindings and the objects
 * AppComponent exposes. ActivityScope bindings are single per built component.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.WXBindingModule;
import com.pelnono.car.mvp.contract.WXBindingContract;
import com.pelnono.car.mvp.ui.activity.account.WXBindingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WXBindingModule.class, dependencies = AppComponent.class)
public interface WXBindingComponent {
    void inject(WXBindingActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes the caller's view as WXBindingContract.View; leaving it or appComponent unset
         * makes build() throw.
         */
        @BindsInstance
        WXBindingComponent.Builder view(WXBindingContract.View view);

        WXBindingComponent.Builder appComponent(AppComponent appComponent);

        WXBindingComponent build();
    }
}
