/*
 * Dagger graph for BookingServiceActivity, built from BookingServiceModule and the AppComponent
 * dependency.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.BookingServiceModule;
import com.pelnono.car.mvp.contract.BookingServiceContract;
import com.pelnono.car.mvp.ui.activity.easytrain.BookingServiceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BookingServiceModule.class, dependencies = AppComponent.class)
public interface BookingServiceComponent {
    void inject(BookingServiceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BookingServiceComponent.Builder view(BookingServiceContract.View view);

        BookingServiceComponent.Builder appComponent(AppComponent appComponent);

        BookingServiceComponent build();
    }
}
