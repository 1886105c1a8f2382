/*
 * Wires CarModelListFragment into a fragment-scoped Dagger graph made from CarModelListModule and
 * the objects AppComponent exposes.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pelnono.car.di.module.CarModelListModule;
import com.pelnono.car.mvp.contract.CarModelListContract;
import com.pelnono.car.mvp.ui.fragment.CarModelListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CarModelListModule.class, dependencies = AppComponent.class)
public interface CarModelListComponent {
    void inject(CarModelListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The fragment passes its CarModelListContract.View here. This and the AppComponent are
         * both required, so build() fails if either setter is skipped.
         */
        @BindsInstance
        CarModelListComponent.Builder view(CarModelListContract.View view);

        CarModelListComponent.Builder appComponent(AppComponent appComponent);

        CarModelListComponent build();
    }
}
