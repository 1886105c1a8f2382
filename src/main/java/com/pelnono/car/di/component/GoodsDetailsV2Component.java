/*
 * Dagger component for GoodsDetailsV2Activity: the Builder collects the contract View and
 * AppComponent, build() creates the graph, and inject fills the activity from
 * GoodsDetailsV2Module.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelnono.car.di.module.GoodsDetailsV2Module;
import com.pelnono.car.mvp.contract.GoodsDetailsV2Contract;
import com.pelnono.car.mvp.ui.activity.mall.GoodsDetailsV2Activity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GoodsDetailsV2Module.class, dependencies = AppComponent.class)
public interface GoodsDetailsV2Component {
    void inject(GoodsDetailsV2Activity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GoodsDetailsV2Component.Builder view(GoodsDetailsV2Contract.View view);

        GoodsDetailsV2Component.Builder appComponent(AppComponent appComponent);

        GoodsDetailsV2Component build();
    }
}
