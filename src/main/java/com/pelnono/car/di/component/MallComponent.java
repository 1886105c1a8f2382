/*
 * Injects MallFragment with bindings from MallModule and AppComponent; the MallContract View is
 * bound as an instance through the Builder.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pelnono.car.di.module.MallModule;
import com.pelnono.car.mvp.contract.MallContract;
import com.pelnono.car.mvp.ui.fragment.MallFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MallModule.class, dependencies = AppComponent.class)
public interface MallComponent {
    void inject(MallFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MallComponent.Builder view(MallContract.View view);

        MallComponent.Builder appComponent(AppComponent appComponent);

        MallComponent build();
    }
}
