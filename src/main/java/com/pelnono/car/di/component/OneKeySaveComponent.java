/*
 * Injects OneKeySaveActivity from OneKeySaveModule and AppComponent after the Builder gets the
 * View and the AppComponent and build() runs.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.OneKeySaveModule;
import com.pelnono.car.mvp.contract.OneKeySaveContract;
import com.pelnono.car.mvp.ui.activity.golo.OneKeySaveActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Each ActivityScope binding has one instance per built component.
 */
@ActivityScope
@Component(modules = OneKeySaveModule.class, dependencies = AppComponent.class)
public interface OneKeySaveComponent {
    void inject(OneKeySaveActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OneKeySaveComponent.Builder view(OneKeySaveContract.View view);

        OneKeySaveComponent.Builder appComponent(AppComponent appComponent);

        OneKeySaveComponent build();
    }
}
