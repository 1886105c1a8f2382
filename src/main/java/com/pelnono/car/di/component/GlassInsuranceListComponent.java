/*
 * Supplies GlassInsuranceListActivity's injected members from GlassInsuranceListModule and the
 * app-level AppComponent. The activity's View is bound through the Builder before build().
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.GlassInsuranceListModule;
import com.pelnono.car.mvp.contract.GlassInsuranceListContract;
import com.pelnono.car.mvp.ui.activity.admin.GlassInsuranceListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope makes each binding carrying that scope a single instance per built component, not
 * per app.
 */
@ActivityScope
@Component(modules = GlassInsuranceListModule.class, dependencies = AppComponent.class)
public interface GlassInsuranceListComponent {
    void inject(GlassInsuranceListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GlassInsuranceListComponent.Builder view(GlassInsuranceListContract.View view);

        GlassInsuranceListComponent.Builder appComponent(AppComponent appComponent);

        GlassInsuranceListComponent build();
    }
}
