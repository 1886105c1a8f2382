/*
 * Dagger component that injects SubActivityActivity from SubActivityModule's bindings and
 * AppComponent's exported objects. Each built component keeps its own ActivityScope instances.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.SubActivityModule;
import com.pelnono.car.mvp.contract.SubActivityContract;
import com.pelnono.car.mvp.ui.activity.home.SubActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SubActivityModule.class, dependencies = AppComponent.class)
public interface SubActivityComponent {
    void inject(SubActivityActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view as SubActivityContract.View for this graph; both this and
         * appComponent must be set, or build() throws.
         */
        @BindsInstance
        SubActivityComponent.Builder view(SubActivityContract.View view);

        SubActivityComponent.Builder appComponent(AppComponent appComponent);

        SubActivityComponent build();
    }
}
