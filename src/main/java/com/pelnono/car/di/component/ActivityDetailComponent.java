/*
 * Dagger graph for ActivityDetailActivity: ActivityDetailModule supplies its own bindings,
 * AppComponent the shared ones, and inject() writes the results into the activity's @Inject
 * fields.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.ActivityDetailModule;
import com.pelnono.car.mvp.contract.ActivityDetailContract;
import com.pelnono.car.mvp.ui.activity.home.ActivityDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ActivityDetailModule.class, dependencies = AppComponent.class)
public interface ActivityDetailComponent {
    void inject(ActivityDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes a binding of this graph, so providers in the module can
         * receive it.
         */
        @BindsInstance
        ActivityDetailComponent.Builder view(ActivityDetailContract.View view);

        ActivityDetailComponent.Builder appComponent(AppComponent appComponent);

        ActivityDetailComponent build();
    }
}
