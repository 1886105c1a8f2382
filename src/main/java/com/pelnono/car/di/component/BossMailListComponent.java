/*
 * Dagger graph that fills the @Inject fields of BossMailListActivity from BossMailListModule and
 * the shared bindings of AppComponent.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.BossMailListModule;
import com.pelnono.car.mvp.contract.BossMailListContract;
import com.pelnono.car.mvp.ui.activity.mine.BossMailListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BossMailListModule.class, dependencies = AppComponent.class)
public interface BossMailListComponent {
    /**
     * Run before any injected field is read.
     */
    void inject(BossMailListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BossMailListComponent.Builder view(BossMailListContract.View view);

        BossMailListComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both setters must be called first; Dagger's generated build() throws
         * IllegalStateException otherwise.
         */
        BossMailListComponent build();
    }
}
