/*
 * Dagger component that injects ServiseFragmentFragment, a fragment, from ServiseFragmentModule's
 * bindings plus AppComponent's exported objects. FragmentScope bindings here exist once per built
 * component.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pelnono.car.di.module.ServiseFragmentModule;
import com.pelnono.car.mvp.contract.ServiseFragmentContract;
import com.pelnono.car.mvp.ui.fragment.ServiseFragmentFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ServiseFragmentModule.class, dependencies = AppComponent.class)
public interface ServiseFragmentComponent {
    void inject(ServiseFragmentFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given view injectable as ServiseFragmentContract.View; build() throws if this
         * or appComponent was not supplied.
         */
        @BindsInstance
        ServiseFragmentComponent.Builder view(ServiseFragmentContract.View view);

        ServiseFragmentComponent.Builder appComponent(AppComponent appComponent);

        ServiseFragmentComponent build();
    }
}
