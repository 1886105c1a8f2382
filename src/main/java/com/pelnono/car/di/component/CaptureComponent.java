/*
 * Dagger component injecting CaptureActivity, combining CaptureModule with the bindings exposed by
 * AppComponent.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.CaptureModule;
import com.pelnono.car.mvp.contract.CaptureContract;
import com.pelnono.car.mvp.ui.activity.admin.CaptureActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CaptureModule.class, dependencies = AppComponent.class)
public interface CaptureComponent {
    void inject(CaptureActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CaptureComponent.Builder view(CaptureContract.View view);

        /**
         * Required parent graph supplying the dependencies this component does not bind itself;
         * leaving it unset makes build() throw IllegalStateException.
         */
        CaptureComponent.Builder appComponent(AppComponent appComponent);

        CaptureComponent build();
    }
}
