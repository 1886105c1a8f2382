/*
 * Dagger component that injects AdminPolicyListActivity; AdminPolicyListModule provides its
 * bindings and AppComponent supplies the shared ones it exposes.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.AdminPolicyListModule;
import com.pelnono.car.mvp.contract.AdminPolicyListContract;
import com.pelnono.car.mvp.ui.activity.admin.AdminPolicyListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AdminPolicyListModule.class, dependencies = AppComponent.class)
public interface AdminPolicyListComponent {
    void inject(AdminPolicyListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AdminPolicyListComponent.Builder view(AdminPolicyListContract.View view);

        /**
         * Must be set before build().
         */
        AdminPolicyListComponent.Builder appComponent(AppComponent appComponent);

        AdminPolicyListComponent build();
    }
}
