/*
 * Dagger graph for AdminCommissionActivity, combining AdminCommissionModule with the dependencies
 * exposed by the AppComponent it depends on.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.AdminCommissionModule;
import com.pelnono.car.mvp.contract.AdminCommissionContract;
import com.pelnono.car.mvp.ui.activity.admin.AdminCommissionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AdminCommissionModule.class, dependencies = AppComponent.class)
public interface AdminCommissionComponent {
    void inject(AdminCommissionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AdminCommissionComponent.Builder view(AdminCommissionContract.View view);

        AdminCommissionComponent.Builder appComponent(AppComponent appComponent);

        AdminCommissionComponent build();
    }
}
