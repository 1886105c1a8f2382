/*
 * Supplies MyActivityListActivity's dependencies from MyActivityListModule and the provision
 * methods of AppComponent; the View is bound on the Builder.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.MyActivityListModule;
import com.pelnono.car.mvp.contract.MyActivityListContract;
import com.pelnono.car.mvp.ui.activity.mine.MyActivityListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyActivityListModule.class, dependencies = AppComponent.class)
public interface MyActivityListComponent {
    void inject(MyActivityListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MyActivityListComponent.Builder view(MyActivityListContract.View view);

        MyActivityListComponent.Builder appComponent(AppComponent appComponent);

        /**
         * build() throws IllegalStateException if view or appComponent was never set.
         */
        MyActivityListComponent build();
    }
}
