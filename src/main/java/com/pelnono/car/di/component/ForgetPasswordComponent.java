/*
 * Declares the activity-scoped graph for ForgetPasswordActivity, built from ForgetPasswordModule,
 * objects exposed by AppComponent and the view supplied to the builder.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.ForgetPasswordModule;
import com.pelnono.car.mvp.contract.ForgetPasswordContract;
import com.pelnono.car.mvp.ui.activity.account.ForgetPasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ForgetPasswordModule.class, dependencies = AppComponent.class)
public interface ForgetPasswordComponent {
    void inject(ForgetPasswordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Places the view in the graph as ForgetPasswordContract.View for the module and
         * presenter; build() needs it and appComponent(...) set.
         */
        @BindsInstance
        ForgetPasswordComponent.Builder view(ForgetPasswordContract.View view);

        ForgetPasswordComponent.Builder appComponent(AppComponent appComponent);

        ForgetPasswordComponent build();
    }
}
