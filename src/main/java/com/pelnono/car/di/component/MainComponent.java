/*
 * Dagger component for MainActivity: the Builder gets the View and AppComponent, build() creates
 * the graph from MainModule, and inject fills the activity.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.MainModule;
import com.pelnono.car.mvp.contract.MainContract;
import com.pelnono.car.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope must match any scoped binding in MainModule, or Dagger rejects the graph at
 * compile time.
 */
@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MainComponent.Builder view(MainContract.View view);

        MainComponent.Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
