/*
 * Dagger graph supplying BookingCarDriveActivity, with bindings from BookingCarDriveModule and the
 * shared ones AppComponent exposes.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.BookingCarDriveModule;
import com.pelnono.car.mvp.contract.BookingCarDriveContract;
import com.pelnono.car.mvp.ui.activity.easytrain.BookingCarDriveActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BookingCarDriveModule.class, dependencies = AppComponent.class)
public interface BookingCarDriveComponent {
    void inject(BookingCarDriveActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BookingCarDriveComponent.Builder view(BookingCarDriveContract.View view);

        /**
         * Required parent graph: if it is never set, the generated build() throws
         * IllegalStateException rather than returning a partial component.
         */
        BookingCarDriveComponent.Builder appComponent(AppComponent appComponent);

        BookingCarDriveComponent build();
    }
}
