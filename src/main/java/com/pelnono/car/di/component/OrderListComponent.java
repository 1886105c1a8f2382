/*
 * Dagger graph for OrderListFragment that combines OrderListModule with AppComponent; the View is
 * bound through the Builder before build().
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pelnono.car.di.module.OrderListModule;
import com.pelnono.car.mvp.contract.OrderListContract;
import com.pelnono.car.mvp.ui.fragment.OrderListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope bindings here are created once per built component.
 */
@FragmentScope
@Component(modules = OrderListModule.class, dependencies = AppComponent.class)
public interface OrderListComponent {
    void inject(OrderListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OrderListComponent.Builder view(OrderListContract.View view);

        OrderListComponent.Builder appComponent(AppComponent appComponent);

        OrderListComponent build();
    }
}
