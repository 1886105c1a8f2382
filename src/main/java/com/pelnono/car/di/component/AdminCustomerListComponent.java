/*
 * Dagger component that fills the @Inject fields of AdminCustomerListActivity using
 * AdminCustomerListModule plus the bindings AppComponent exposes.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.AdminCustomerListModule;
import com.pelnono.car.mvp.contract.AdminCustomerListContract;
import com.pelnono.car.mvp.ui.activity.admin.AdminCustomerListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AdminCustomerListModule.class, dependencies = AppComponent.class)
public interface AdminCustomerListComponent {
    void inject(AdminCustomerListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AdminCustomerListComponent.Builder view(AdminCustomerListContract.View view);

        /**
         * Required parent graph: anything this component needs but does not bind itself must come
         * from what AppComponent exposes, or Dagger compilation fails.
         */
        AdminCustomerListComponent.Builder appComponent(AppComponent appComponent);

        AdminCustomerListComponent build();
    }
}
