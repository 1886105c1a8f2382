/*
 * Injects HomeFragment from HomeModule and AppComponent, with the fragment's View bound through
 * the Builder before build().
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pelnono.car.di.module.HomeModule;
import com.pelnono.car.mvp.contract.HomeContract;
import com.pelnono.car.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope, rather than ActivityScope, ties the scoped bindings here to one component
 * instance for this fragment.
 */
@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        HomeComponent.Builder view(HomeContract.View view);

        HomeComponent.Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
