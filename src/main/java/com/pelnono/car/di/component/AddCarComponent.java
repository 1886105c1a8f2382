/*
 * Dagger component that injects AddCarActivity from AddCarModule and the parent AppComponent.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.AddCarModule;
import com.pelnono.car.mvp.contract.AddCarContract;
import com.pelnono.car.mvp.ui.activity.golo.AddCarActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddCarModule.class, dependencies = AppComponent.class)
public interface AddCarComponent {
    void inject(AddCarActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AddCarComponent.Builder view(AddCarContract.View view);

        /**
         * Required: the parent supplies the dependencies this graph does not bind itself, and
         * leaving it unset makes the generated build() throw IllegalStateException.
         */
        AddCarComponent.Builder appComponent(AppComponent appComponent);

        AddCarComponent build();
    }
}
