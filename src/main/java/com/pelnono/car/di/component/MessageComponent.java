/*
 * Dagger component for MessageFragment that combines MessageModule with AppComponent. The Builder
 * takes the View and AppComponent, and build() creates the graph used by inject.
 */
package com.pelnono.car.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pelnono.car.di.module.MessageModule;
import com.pelnono.car.mvp.contract.MessageContract;
import com.pelnono.car.mvp.ui.fragment.MessageFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MessageComponent.Builder view(MessageContract.View view);

        /**
         * Exposes only AppComponent's provision methods to this graph.
         */
        MessageComponent.Builder appComponent(AppComponent appComponent);

        MessageComponent build();
    }
}
