/*
 * Wires CarFragment into a fragment-scoped Dagger graph drawn from CarModule and AppComponent. The
 * builder needs the fragment's CarContract.View and the AppComponent before build() will succeed.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pelnono.car.di.module.CarModule;
import com.pelnono.car.mvp.contract.CarContract;
import com.pelnono.car.mvp.ui.fragment.CarFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CarModule.class, dependencies = AppComponent.class)
public interface CarComponent {
    void inject(CarFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the exact instance passed in.
         */
        @BindsInstance
        CarComponent.Builder view(CarContract.View view);

        CarComponent.Builder appComponent(AppComponent appComponent);

        CarComponent build();
    }
}
