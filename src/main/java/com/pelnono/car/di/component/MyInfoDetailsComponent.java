/*
 * Dagger component that wires MyInfoDetailsActivity to MyInfoDetailsModule and AppComponent's
 * exposed bindings, with the View bound as an instance before build().
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.MyInfoDetailsModule;
import com.pelnono.car.mvp.contract.MyInfoDetailsContract;
import com.pelnono.car.mvp.ui.activity.mine.MyInfoDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyInfoDetailsModule.class, dependencies = AppComponent.class)
public interface MyInfoDetailsComponent {
    void inject(MyInfoDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MyInfoDetailsComponent.Builder view(MyInfoDetailsContract.View view);

        /**
         * Only AppComponent's provision methods become visible here through this dependency.
         */
        MyInfoDetailsComponent.Builder appComponent(AppComponent appComponent);

        MyInfoDetailsComponent build();
    }
}
