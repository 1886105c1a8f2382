/*
 * Wires ChangPhoneActivity into an activity-scoped Dagger graph built from ChangPhoneModule and
 * the objects AppComponent exposes.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.ChangPhoneModule;
import com.pelnono.car.mvp.contract.ChangPhoneContract;
import com.pelnono.car.mvp.ui.activity.account.ChangPhoneActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChangPhoneModule.class, dependencies = AppComponent.class)
public interface ChangPhoneComponent {
    void inject(ChangPhoneActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as the given instance. Both this and appComponent() must be called
         * before build() will succeed.
         */
        @BindsInstance
        ChangPhoneComponent.Builder view(ChangPhoneContract.View view);

        ChangPhoneComponent.Builder appComponent(AppComponent appComponent);

        ChangPhoneComponent build();
    }
}
