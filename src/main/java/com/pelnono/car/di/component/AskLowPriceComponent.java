/*
 * Dagger component injecting AskLowPriceActivity, built from AskLowPriceModule and the
 * AppComponent dependency.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.AskLowPriceModule;
import com.pelnono.car.mvp.contract.AskLowPriceContract;
import com.pelnono.car.mvp.ui.activity.easytrain.AskLowPriceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AskLowPriceModule.class, dependencies = AppComponent.class)
public interface AskLowPriceComponent {
    void inject(AskLowPriceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AskLowPriceComponent.Builder view(AskLowPriceContract.View view);

        AskLowPriceComponent.Builder appComponent(AppComponent appComponent);

        AskLowPriceComponent build();
    }
}
