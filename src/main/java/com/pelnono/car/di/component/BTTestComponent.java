/*
 * Dagger component that injects BTTestActivity using BTTestModule and the bindings exposed by
 * AppComponent.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.BTTestModule;
import com.pelnono.car.mvp.contract.BTTestContract;
import com.pelnono.car.mvp.ui.activity.control.BTTestActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BTTestModule.class, dependencies = AppComponent.class)
public interface BTTestComponent {
    void inject(BTTestActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BTTestComponent.Builder view(BTTestContract.View view);

        BTTestComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Each call yields an independent graph; a missing view() or appComponent() call makes it
         * throw IllegalStateException.
         */
        BTTestComponent build();
    }
}
