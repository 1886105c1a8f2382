/*
 * Dagger component that assembles the dependencies of AdminAppointListActivity from
 * AdminAppointListModule and AppComponent and injects them through inject().
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.AdminAppointListModule;
import com.pelnono.car.mvp.contract.AdminAppointListContract;
import com.pelnono.car.mvp.ui.activity.admin.AdminAppointListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AdminAppointListModule.class, dependencies = AppComponent.class)
public interface AdminAppointListComponent {
    void inject(AdminAppointListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AdminAppointListComponent.Builder view(AdminAppointListContract.View view);

        AdminAppointListComponent.Builder appComponent(AppComponent appComponent);

        AdminAppointListComponent build();
    }
}
