/*
 * Dagger component that injects ShareThirdActivity using ShareThirdModule's bindings and
 * AppComponent's exposed objects. ActivityScope bindings exist once per built component.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.ShareThirdModule;
import com.pelnono.car.mvp.contract.ShareThirdContract;
import com.pelnono.car.mvp.ui.activity.ShareThirdActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ShareThirdModule.class, dependencies = AppComponent.class)
public interface ShareThirdComponent {
    void inject(ShareThirdActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as ShareThirdContract.View; build() throws if this or appComponent
         * has not been called.
         */
        @BindsInstance
        ShareThirdComponent.Builder view(ShareThirdContract.View view);

        ShareThirdComponent.Builder appComponent(AppComponent appComponent);

        ShareThirdComponent build();
    }
}
