/*
 * Injects MyCarPhoneInfoActivity using MyCarPhoneInfoModule and AppComponent. The Builder takes
 * the View and the AppComponent, then build() creates the component.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.MyCarPhoneInfoModule;
import com.pelnono.car.mvp.contract.MyCarPhoneInfoContract;
import com.pelnono.car.mvp.ui.activity.golo.MyCarPhoneInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyCarPhoneInfoModule.class, dependencies = AppComponent.class)
public interface MyCarPhoneInfoComponent {
    void inject(MyCarPhoneInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MyCarPhoneInfoComponent.Builder view(MyCarPhoneInfoContract.View view);

        MyCarPhoneInfoComponent.Builder appComponent(AppComponent appComponent);

        MyCarPhoneInfoComponent build();
    }
}
