/*
 * Dagger component injecting BookingManageActivity, assembled from BookingManageModule plus the
 * bindings exposed by AppComponent.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.BookingManageModule;
import com.pelnono.car.mvp.contract.BookingManageContract;
import com.pelnono.car.mvp.ui.activity.easytrain.BookingManageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BookingManageModule.class, dependencies = AppComponent.class)
public interface BookingManageComponent {
    void inject(BookingManageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes a binding within this graph, available to the module's providers; it
         * must be non-null and set before build().
         */
        @BindsInstance
        BookingManageComponent.Builder view(BookingManageContract.View view);

        BookingManageComponent.Builder appComponent(AppComponent appComponent);

        BookingManageComponent build();
    }
}
