/*
 * Dagger component for AdminWarningListActivity that joins AdminWarningListModule with the
 * bindings of the parent AppComponent.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.AdminWarningListModule;
import com.pelnono.car.mvp.contract.AdminWarningListContract;
import com.pelnono.car.mvp.ui.activity.admin.AdminWarningListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AdminWarningListModule.class, dependencies = AppComponent.class)
public interface AdminWarningListComponent {
    void inject(AdminWarningListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AdminWarningListComponent.Builder view(AdminWarningListContract.View view);

        AdminWarningListComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new graph per call, throwing IllegalStateException if view() or appComponent()
         * was not called; scoped bindings are not shared across graphs.
         */
        AdminWarningListComponent build();
    }
}
