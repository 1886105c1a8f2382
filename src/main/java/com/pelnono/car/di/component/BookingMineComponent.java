/*
 * Dagger component for BookingMineActivity that draws on BookingMineModule and on what the parent
 * AppComponent exposes.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.BookingMineModule;
import com.pelnono.car.mvp.contract.BookingMineContract;
import com.pelnono.car.mvp.ui.activity.easytrain.BookingMineActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BookingMineModule.class, dependencies = AppComponent.class)
public interface BookingMineComponent {
    void inject(BookingMineActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BookingMineComponent.Builder view(BookingMineContract.View view);

        BookingMineComponent.Builder appComponent(AppComponent appComponent);

        BookingMineComponent build();
    }
}
