/*
 * Dagger component that supplies AdminAddTimeActivity with what AdminAddTimeModule provides,
 * drawing shared dependencies from AppComponent.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.AdminAddTimeModule;
import com.pelnono.car.mvp.contract.AdminAddTimeContract;
import com.pelnono.car.mvp.ui.activity.admin.AdminAddTimeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AdminAddTimeModule.class, dependencies = AppComponent.class)
public interface AdminAddTimeComponent {
    void inject(AdminAddTimeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AdminAddTimeComponent.Builder view(AdminAddTimeContract.View view);

        AdminAddTimeComponent.Builder appComponent(AppComponent appComponent);

        AdminAddTimeComponent build();
    }
}
