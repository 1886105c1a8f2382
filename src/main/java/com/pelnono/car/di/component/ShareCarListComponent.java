/*
 * Dagger component that injects ShareCarListActivity, combining ShareCarListModule's bindings with
 * AppComponent's exported objects. ActivityScope bindings are single per built component.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.ShareCarListModule;
import com.pelnono.car.mvp.contract.ShareCarListContract;
import com.pelnono.car.mvp.ui.activity.golo.ShareCarListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ShareCarListModule.class, dependencies = AppComponent.class)
public interface ShareCarListComponent {
    void inject(ShareCarListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes the caller's view as ShareCarListContract.View to the graph; build() throws
         * unless both this and appComponent are set.
         */
        @BindsInstance
        ShareCarListComponent.Builder view(ShareCarListContract.View view);

        ShareCarListComponent.Builder appComponent(AppComponent appComponent);

        ShareCarListComponent build();
    }
}
