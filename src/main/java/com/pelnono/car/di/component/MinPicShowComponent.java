/*
 * Dagger graph for MinPicShowActivity built from MinPicShowModule and AppComponent. The Builder
 * inputs are the View and the AppComponent, followed by build() and inject.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.MinPicShowModule;
import com.pelnono.car.mvp.contract.MinPicShowContract;
import com.pelnono.car.mvp.ui.activity.mall.MinPicShowActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MinPicShowModule.class, dependencies = AppComponent.class)
public interface MinPicShowComponent {
    void inject(MinPicShowActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MinPicShowComponent.Builder view(MinPicShowContract.View view);

        MinPicShowComponent.Builder appComponent(AppComponent appComponent);

        /**
         * build() rejects a missing view or appComponent with IllegalStateException.
         */
        MinPicShowComponent build();
    }
}
