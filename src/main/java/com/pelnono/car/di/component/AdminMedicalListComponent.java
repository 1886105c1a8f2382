/*
 * Dagger graph for AdminMedicalListActivity, drawing bindings from AdminMedicalListModule and from
 * what AppComponent exposes.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.AdminMedicalListModule;
import com.pelnono.car.mvp.contract.AdminMedicalListContract;
import com.pelnono.car.mvp.ui.activity.admin.AdminMedicalListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AdminMedicalListModule.class, dependencies = AppComponent.class)
public interface AdminMedicalListComponent {
    void inject(AdminMedicalListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view and appComponent() are both required: Dagger's build() throws
         * IllegalStateException if either is missing, and a null view is rejected at this call.
         */
        @BindsInstance
        AdminMedicalListComponent.Builder view(AdminMedicalListContract.View view);

        AdminMedicalListComponent.Builder appComponent(AppComponent appComponent);

        AdminMedicalListComponent build();
    }
}
