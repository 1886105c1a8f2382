/*
 * Dagger component injecting AdminAddTime_sginActivity, with bindings from AdminAddTime_sginModule
 * and the ones AppComponent exposes.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.AdminAddTime_sginModule;
import com.pelnono.car.mvp.contract.AdminAddTime_sginContract;
import com.pelnono.car.mvp.ui.activity.admin.AdminAddTime_sginActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AdminAddTime_sginModule.class, dependencies = AppComponent.class)
public interface AdminAddTime_sginComponent {
    void inject(AdminAddTime_sginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AdminAddTime_sginComponent.Builder view(AdminAddTime_sginContract.View view);

        /**
         * The parent graph whose exposed bindings this component may use.
         */
        AdminAddTime_sginComponent.Builder appComponent(AppComponent appComponent);

        AdminAddTime_sginComponent build();
    }
}
