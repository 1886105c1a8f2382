/*
 * Dagger component that injects RemoteAssistanceActivity using bindings from
 * RemoteAssistanceModule and objects exported by AppComponent. ActivityScope bindings are single
 * per built component.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.RemoteAssistanceModule;
import com.pelnono.car.mvp.contract.RemoteAssistanceContract;
import com.pelnono.car.mvp.ui.activity.push.RemoteAssistanceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RemoteAssistanceModule.class, dependencies = AppComponent.class)
public interface RemoteAssistanceComponent {
    void inject(RemoteAssistanceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Places the given view into the graph as RemoteAssistanceContract.View so bindings can
         * depend on it; without it or appComponent, build() throws.
         */
        @BindsInstance
        RemoteAssistanceComponent.Builder view(RemoteAssistanceContract.View view);

        RemoteAssistanceComponent.Builder appComponent(AppComponent appComponent);

        RemoteAssistanceComponent build();
    }
}
