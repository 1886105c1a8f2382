/*
 * Dagger component that injects SelectCarActivity from SelectCarModule's bindings and
 * AppComponent's exported objects. ActivityScope bindings exist once per component instance.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.SelectCarModule;
import com.pelnono.car.mvp.contract.SelectCarContract;
import com.pelnono.car.mvp.ui.activity.home.SelectCarActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SelectCarModule.class, dependencies = AppComponent.class)
public interface SelectCarComponent {
    void inject(SelectCarActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes the passed view as SelectCarContract.View to the graph; build() throws unless
         * this and appComponent have been set.
         */
        @BindsInstance
        SelectCarComponent.Builder view(SelectCarContract.View view);

        SelectCarComponent.Builder appComponent(AppComponent appComponent);

        SelectCarComponent build();
    }
}
