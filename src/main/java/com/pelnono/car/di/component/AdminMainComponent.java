/*
 * Dagger component injecting AdminMainActivity from AdminMainModule and the parent AppComponent.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.AdminMainModule;
import com.pelnono.car.mvp.contract.AdminMainContract;
import com.pelnono.car.mvp.ui.activity.admin.AdminMainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AdminMainModule.class, dependencies = AppComponent.class)
public interface AdminMainComponent {
    /**
     * Call before the activity reads any injected field; the values come from the graph the
     * Builder produced.
     */
    void inject(AdminMainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AdminMainComponent.Builder view(AdminMainContract.View view);

        AdminMainComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a required setter was not called.
         */
        AdminMainComponent build();
    }
}
