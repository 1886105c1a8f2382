/*
 * Declares the activity-scoped graph for FeedbackActivity: FeedbackModule's bindings, objects
 * exposed by AppComponent and the view bound through the builder.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.FeedbackModule;
import com.pelnono.car.mvp.contract.FeedbackContract;
import com.pelnono.car.mvp.ui.activity.mine.FeedbackActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FeedbackModule.class, dependencies = AppComponent.class)
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable as FeedbackContract.View; build() requires both this setter
         * and appComponent(...).
         */
        @BindsInstance
        FeedbackComponent.Builder view(FeedbackContract.View view);

        FeedbackComponent.Builder appComponent(AppComponent appComponent);

        FeedbackComponent build();
    }
}
