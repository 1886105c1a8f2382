/*
 * Dagger component that injects SelectCarModelActivity, resolving types from SelectCarModelModule
 * and from AppComponent's exposed objects. ActivityScope bindings are kept once per built
 * component.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.SelectCarModelModule;
import com.pelnono.car.mvp.contract.SelectCarModelContract;
import com.pelnono.car.mvp.ui.activity.home.SelectCarModelActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SelectCarModelModule.class, dependencies = AppComponent.class)
public interface SelectCarModelComponent {
    void inject(SelectCarModelActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view as SelectCarModelContract.View; both this and appComponent are
         * required before build(), which otherwise throws.
         */
        @BindsInstance
        SelectCarModelComponent.Builder view(SelectCarModelContract.View view);

        SelectCarModelComponent.Builder appComponent(AppComponent appComponent);

        SelectCarModelComponent build();
    }
}
