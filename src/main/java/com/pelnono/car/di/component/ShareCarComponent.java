/*
 * Dagger component that injects ShareCarActivity from ShareCarModule's bindings and the objects
 * AppComponent exposes. ActivityScope bindings live once per component instance.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.ShareCarModule;
import com.pelnono.car.mvp.contract.ShareCarContract;
import com.pelnono.car.mvp.ui.activity.control.ShareCarActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ShareCarModule.class, dependencies = AppComponent.class)
public interface ShareCarComponent {
    void inject(ShareCarActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed view as ShareCarContract.View in this graph; leaving it or appComponent
         * unset makes build() throw.
         */
        @BindsInstance
        ShareCarComponent.Builder view(ShareCarContract.View view);

        ShareCarComponent.Builder appComponent(AppComponent appComponent);

        ShareCarComponent build();
    }
}
