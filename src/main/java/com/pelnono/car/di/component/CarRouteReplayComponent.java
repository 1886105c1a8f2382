/*
 * Wires CarRouteReplayActivity into an activity-scoped Dagger graph drawn from
 * CarRouteReplayModule and AppComponent. Scoped objects last as long as one built component.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.CarRouteReplayModule;
import com.pelnono.car.mvp.contract.CarRouteReplayContract;
import com.pelnono.car.mvp.ui.activity.golo.CarRouteReplayActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarRouteReplayModule.class, dependencies = AppComponent.class)
public interface CarRouteReplayComponent {
    void inject(CarRouteReplayActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the activity's CarRouteReplayContract.View as given. It must be set together with
         * appComponent(), or build() fails.
         */
        @BindsInstance
        CarRouteReplayComponent.Builder view(CarRouteReplayContract.View view);

        CarRouteReplayComponent.Builder appComponent(AppComponent appComponent);

        CarRouteReplayComponent build();
    }
}
