/*
 * Dagger graph for GlassInsuranceActivity that combines GlassInsuranceModule with AppComponent's
 * exposed bindings. Set view and appComponent on the Builder, call build(), then call inject.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.GlassInsuranceModule;
import com.pelnono.car.mvp.contract.GlassInsuranceContract;
import com.pelnono.car.mvp.ui.activity.admin.GlassInsuranceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GlassInsuranceModule.class, dependencies = AppComponent.class)
public interface GlassInsuranceComponent {
    void inject(GlassInsuranceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GlassInsuranceComponent.Builder view(GlassInsuranceContract.View view);

        GlassInsuranceComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's generated build() throws IllegalStateException if view or appComponent was
         * never set.
         */
        GlassInsuranceComponent build();
    }
}
