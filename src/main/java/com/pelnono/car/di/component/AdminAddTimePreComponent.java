/*
 * Dagger graph for AdminAddTimePreActivity: AdminAddTimePreModule and the AppComponent dependency
 * feed inject(), which fills the activity's @Inject fields.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.AdminAddTimePreModule;
import com.pelnono.car.mvp.contract.AdminAddTimePreContract;
import com.pelnono.car.mvp.ui.activity.admin.AdminAddTimePreActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AdminAddTimePreModule.class, dependencies = AppComponent.class)
public interface AdminAddTimePreComponent {
    void inject(AdminAddTimePreActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AdminAddTimePreComponent.Builder view(AdminAddTimePreContract.View view);

        AdminAddTimePreComponent.Builder appComponent(AppComponent appComponent);

        AdminAddTimePreComponent build();
    }
}
